package com.zenvatro.commondraw;

public final class R {

    public static final class color {
        public static final int brush_library_item_color = 2131099693;
        public static final int brush_library_item_press_color = 2131099694;
        public static final int gb_checked_color = 2131099755;
        public static final int gb_erase_radiobutton_checked_color = 2131099756;
        public static final int gb_function_bar_bg = 2131099757;
        public static final int pen_picker_nobg = 2131099868;
        public static final int pen_picker_selected_bg = 2131099869;
        public static final int select_view_frame_line_color = 2131099899;

        private color() {
        }
    }

    public static final class dimen {
        public static final int gb_drawtoolspicker_x_offset = 2131165368;
        public static final int gb_drawtoolspicker_y_offset = 2131165369;
        public static final int gb_erasepopupwindow_erase_radionbutton_height = 2131165370;
        public static final int gb_erasepopupwindow_erase_radionbutton_margintop = 2131165371;
        public static final int gb_erasepopupwindow_height = 2131165372;
        public static final int gb_erasepopupwindow_width = 2131165373;
        public static final int gb_erasepopupwindow_x_offset = 2131165374;
        public static final int gb_erasepopupwindow_y_offset = 2131165375;
        public static final int gb_function_layout_height = 2131165376;
        public static final int gb_function_layout_marginleft = 2131165377;
        public static final int gb_function_view_marginleft = 2131165378;
        public static final int gb_function_view_width = 2131165379;
        public static final int preview_content_height = 2131165606;
        public static final int preview_content_width = 2131165607;
        public static final int preview_content_x = 2131165608;
        public static final int preview_content_y = 2131165609;
        public static final int preview_image_height = 2131165610;
        public static final int preview_image_width = 2131165611;
        public static final int select_view_frame_line_height = 2131165613;
        public static final int select_view_frame_line_intervals = 2131165614;
        public static final int select_view_frame_line_padding = 2131165615;
        public static final int select_view_frame_line_width = 2131165616;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int autocrop_n = 2131230813;
        public static final int brush = 2131230825;
        public static final int brush_library_item_selector = 2131230826;
        public static final int color_frame_big = 2131230845;
        public static final int color_frame_n = 2131230846;
        public static final int color_frame_p = 2131230847;
        public static final int color_line_frame_shape = 2131230848;
        public static final int color_rainbow = 2131230849;
        public static final int color_selector = 2131230850;
        public static final int color_straw = 2131230851;
        public static final int color_straw_button_style = 2131230852;
        public static final int color_thickness_dropdown_add_selector = 2131230853;
        public static final int color_thickness_dropdown_close = 2131230854;
        public static final int color_thickness_dropdown_delete_selector = 2131230855;
        public static final int color_thickness_dropdown_style = 2131230856;
        public static final int crop_selector = 2131230857;
        public static final int done_n = 2131230865;
        public static final int dropdown_eraser = 2131230866;
        public static final int dropdown_eraser_middle_select = 2131230867;
        public static final int dropdown_r = 2131230868;
        public static final int edit_pic_delete = 2131230869;
        public static final int edit_pic_rotation = 2131230870;
        public static final int ep_delete_pop_d = 2131230871;
        public static final int ep_eraser1_d = 2131230872;
        public static final int ep_eraser1_p = 2131230873;
        public static final int ep_eraser2_d = 2131230874;
        public static final int ep_eraser2_p = 2131230875;
        public static final int ep_eraser3_d = 2131230876;
        public static final int ep_eraser3_p = 2131230877;
        public static final int eraser_clear = 2131230878;
        public static final int eraser_point1 = 2131230879;
        public static final int eraser_point2 = 2131230880;
        public static final int eraser_point3 = 2131230881;
        public static final int freecrop_n = 2131230884;
        public static final int function_eraser2 = 2131230885;
        public static final int function_pen1 = 2131230886;
        public static final int function_pen2 = 2131230887;
        public static final int function_pen3 = 2131230888;
        public static final int function_pen4 = 2131230889;
        public static final int function_pen5 = 2131230890;
        public static final int function_pen6 = 2131230891;
        public static final int gb_check_selector = 2131230892;
        public static final int gb_erase_radiobutton_selector = 2131230893;
        public static final int gb_function_view_selector = 2131230894;
        public static final int gb_redo_selector = 2131230895;
        public static final int gb_sr_check_selector = 2131230896;
        public static final int gb_undo_selector = 2131230897;
        public static final int ic_mode_edit = 2131230915;
        public static final int ic_omlet = 2131230920;
        public static final int ic_redo = 2131230921;
        public static final int ic_redo_d = 2131230922;
        public static final int ic_save = 2131230923;
        public static final int ic_send = 2131230926;
        public static final int ic_undo = 2131230931;
        public static final int ic_undo_d = 2131230932;
        public static final int ic_up = 2131230933;
        public static final int image_background_style = 2131230970;
        public static final int insert = 2131230981;
        public static final int library_ic = 2131231017;
        public static final int mode_edit = 2131231025;
        public static final int pen = 2131231048;
        public static final int pen_scrollbar_bg = 2131231049;
        public static final int pen_scrollbar_bg2 = 2131231050;
        public static final int pen_scrollbar_bg2_l_icon = 2131231051;
        public static final int pen_scrollbar_bg2_r_icon = 2131231052;
        public static final int pen_scrollbar_bg_l_icon = 2131231053;
        public static final int pen_scrollbar_bg_r_icon = 2131231054;
        public static final int pen_scrollbar_btn = 2131231055;
        public static final int pencil = 2131231056;
        public static final int popup_pen1 = 2131231058;
        public static final int popup_pen2 = 2131231059;
        public static final int popup_pen3 = 2131231060;
        public static final int popup_pen4 = 2131231061;
        public static final int popup_pen5 = 2131231062;
        public static final int popup_pen6 = 2131231063;
        public static final int popup_pen_add = 2131231064;
        public static final int popup_pen_delete = 2131231065;
        public static final int popup_pen_triangle = 2131231066;
        public static final int popup_window_select_bottom = 2131231067;
        public static final int popup_window_select_brush = 2131231068;
        public static final int popup_window_select_top = 2131231069;
        public static final int redo = 2131231071;
        public static final int redo_d = 2131231072;
        public static final int send = 2131231085;
        public static final int transform_off = 2131231097;
        public static final int undo = 2131231098;
        public static final int undo_d = 2131231099;

        private drawable() {
        }
    }

    public static final class id {
        public static final int SRCheckBox = 2131296274;
        public static final int SRLayout = 2131296275;
        public static final int addImageView = 2131296343;
        public static final int add_brush = 2131296344;
        public static final int alpha_percentage = 2131296348;
        public static final int alpha_text = 2131296349;
        public static final int auto_crop = 2131296370;
        public static final int back_title = 2131296373;
        public static final int brushRadioButton = 2131296397;
        public static final int brushRadioGroup = 2131296398;
        public static final int brush_color_thickness_layout = 2131296399;
        public static final int brush_edit_dialog_close = 2131296400;
        public static final int brush_image = 2131296401;
        public static final int brush_library = 2131296402;
        public static final int brush_library_view = 2131296403;
        public static final int brush_preview = 2131296404;
        public static final int brush_select_layout = 2131296405;
        public static final int cancel_btn = 2131296420;
        public static final int color_picker_view = 2131296463;
        public static final int color_picker_view_parent = 2131296464;
        public static final int color_select_layout = 2131296465;
        public static final int crop_content = 2131296497;
        public static final int doodleView = 2131296523;
        public static final int drawActionBarLayout = 2131296531;
        public static final int edit_cancel = 2131296538;
        public static final int edit_done = 2131296539;
        public static final int edit_image = 2131296540;
        public static final int editor_func_color_A = 2131296542;
        public static final int editor_func_color_B = 2131296543;
        public static final int editor_func_color_C = 2131296544;
        public static final int editor_func_color_D = 2131296545;
        public static final int editor_func_color_E = 2131296546;
        public static final int editor_func_color_F = 2131296547;
        public static final int editor_func_color_G = 2131296548;
        public static final int editor_func_color_H = 2131296549;
        public static final int editor_func_color_I = 2131296550;
        public static final int editor_func_color_J = 2131296551;
        public static final int editor_func_color_K = 2131296552;
        public static final int editor_func_color_L = 2131296553;
        public static final int editor_func_color_M = 2131296554;
        public static final int editor_func_color_straw = 2131296555;
        public static final int editor_func_d_brush_mark = 2131296556;
        public static final int editor_func_d_brush_markpen = 2131296557;
        public static final int editor_func_d_brush_normal = 2131296558;
        public static final int editor_func_d_brush_scribble = 2131296559;
        public static final int editor_func_d_brush_sketch = 2131296560;
        public static final int editor_func_d_brush_writingbrush = 2131296561;
        public static final int eraseRadioButton = 2131296568;
        public static final int eraseRadioButton1 = 2131296569;
        public static final int eraseRadioButton2 = 2131296570;
        public static final int eraseRadioButton3 = 2131296571;
        public static final int eraseRadioButtonClear = 2131296572;
        public static final int eraseRadioGroup = 2131296573;
        public static final int freeCropMaskView = 2131296619;
        public static final int free_crop = 2131296620;
        public static final int image_preview = 2131296664;
        public static final int penpreview = 2131296834;
        public static final int rectCropMaskView = 2131296876;
        public static final int rect_crop = 2131296877;
        public static final int redoView = 2131296879;
        public static final int remove_brush = 2131296880;
        public static final int save_image = 2131296889;
        public static final int save_to_gallery = 2131296892;
        public static final int save_to_omlet = 2131296893;
        public static final int seekbar_Alpha = 2131296916;
        public static final int seekbar_width = 2131296917;
        public static final int select_brush = 2131296920;
        public static final int select_brush_name = 2131296921;
        public static final int select_color = 2131296922;
        public static final int select_color_name = 2131296923;
        public static final int selectionActionBarLayout = 2131296926;
        public static final int sendView = 2131296927;
        public static final int sl_brush_color_thickness_layout = 2131296961;
        public static final int stroke_width = 2131296992;
        public static final int undoView = 2131297073;

        private id() {
        }
    }

    public static final class integer {
        public static final int color_picker_height = 2131361798;
        public static final int color_picker_width = 2131361799;
        public static final int screen_size = 2131361814;

        private integer() {
        }
    }

    public static final class layout {
        public static final int brush_library_item = 2131492934;
        public static final int cropimage_layout = 2131492936;
        public static final int editor_func_popup_penmenu = 2131492953;
        public static final int gb_draw_mode = 2131492959;
        public static final int gb_erase_popupwindow = 2131492960;
        public static final int gb_main = 2131492961;
        public static final int gb_selection_mode = 2131492962;
        public static final int image_preview_layout = 2131492963;
        public static final int save_action_layout = 2131493057;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689525;
        public static final int brush_edit_dialog_airbrush = 2131689535;
        public static final int brush_edit_dialog_back = 2131689536;
        public static final int brush_edit_dialog_brush = 2131689537;
        public static final int brush_edit_dialog_library = 2131689539;
        public static final int brush_edit_dialog_marker = 2131689540;
        public static final int brush_edit_dialog_pen = 2131689541;
        public static final int brush_edit_dialog_pencil = 2131689542;
        public static final int brush_edit_dialog_rollerpen = 2131689543;
        public static final int brush_edit_dialog_save = 2131689544;
        public static final int brush_edit_dialog_save_successful = 2131689545;
        public static final int brush_edit_dialog_stroke = 2131689546;
        public static final int editor_pen_dialog_title = 2131689596;
        public static final int graffiti_board = 2131689648;
        public static final int newto_editor_func_popup_d_brush_alpha = 2131689779;
        public static final int newto_editor_func_popup_d_brush_stroke = 2131689780;
        public static final int save_gallery = 2131689859;
        public static final int save_gallery_success = 2131689860;
        public static final int save_omlet = 2131689861;
        public static final int save_omlet_success = 2131689862;
        public static final int save_to = 2131689863;
        public static final int start_your_drawing = 2131689928;

        private string() {
        }
    }

    private R() {
    }
}
