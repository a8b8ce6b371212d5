/*
 * Holds app-wide constants: broadcast action strings, request and result codes, string keys, a
 * page size, image resource arrays and answer-mode codes. Its static helpers build a fresh
 * collection on every call or turn an answer-mode code into a Chinese label, so callers share no
 * mutable state through them.
 */
package com.dornetec.dianxincalligraphy.config;

import com.dornetec.dianxincalligraphy.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 常量
 */
public class Cons {

    //是否是开发模式
    public static final boolean IS_DEBUG = false;
    //app文件夹
    public static final String APP_FOLDER = "Translation";

    //头像更换动作
    public static final String HEADER_REPLACE_RECEIVER_ACTION = "com.dornetec.dianxincalligraphy.replace.receiver";
    public static final String DOWN_APK_PROGRESS_ACTION = "com.dornetec.dianxincalligraphy.downapk.receiver";

    public static final String FILE_EXAMINATION_QUESTIONS = "file_examination_questions";
    public static final String FILE_DIM = "file_dim";
    //分页显示
    public static final String PAGE_SIZE = "20";

    // 获取未知来源权限
    public static final int GET_UNKNOWN_APP_SOURCES = 1001;

    //list type
    public static final int TYPE_LIST = 1;
    public static final int TYPE_GRID = 0;

    //所有规则列表item
    public static final int LAYOUT_TYPE_TITLE = 100;
    /**
     * The codes are spaced by 100: title 100, list 200, grid 300, ad 400, so each layout kind has
     * its own value.
     */
    public static final int LAYOUT_TYPE_LIST = LAYOUT_TYPE_TITLE + 100;
    public static final int LAYOUT_TYPE_GRID = LAYOUT_TYPE_LIST + 100;
    public static final int LAYOUT_TYPE_AD = LAYOUT_TYPE_GRID + 100;


    public static final String TAG_REGISTER = "注册";
    public static final String TAG_RESET_PWD = "重置密码";

    //跳转页面时的请求码
    public static final int REQUEST_CODE_TAB_MAIN_ACTIVITY = 10;
    public static final int REQUEST_CODE_TO_ORDER_ACTIVITY = 11;
    /**
     * Each result code is its request code plus 90: 10 becomes 100 and 11 becomes 101.
     */
    public static final int RESULT_CODE_TAB_MAIN_ACTIVITY = REQUEST_CODE_TAB_MAIN_ACTIVITY + 90;
    public static final int RESULT_CODE_TO_ORDER_ACTIVITY = REQUEST_CODE_TO_ORDER_ACTIVITY + 90;


    /**
     * 修改昵称界面
     */
    public static final int REQUEST_CODE_TO_EDIT_NICK_NAME_ACTIVITY = 12;
    /**
     * 12 + 90 = 102.
     */
    public static final int RESULT_CODE_TO_EDIT_NICK_NAME_ACTIVITY = REQUEST_CODE_TO_EDIT_NICK_NAME_ACTIVITY + 90;

    public static final int REQUEST_CODE_TO_EDIT_PHONE_ACTIVITY = 12;
    public static final int RESULT_CODE_TO_EDIT_PHONE_ACTIVITY = RESULT_CODE_TO_EDIT_NICK_NAME_ACTIVITY;


    public static final int INSTALL_APK_REQUEST_CODE = 1000;
    /**
     * The photo codes derive from 1000: pick is 1001, capture is 1000, and crop is 1000 + 2 =
     * 1002.
     */
    public static final int REQUEST_PICK = INSTALL_APK_REQUEST_CODE + 1;//相册
    public static final int REQUEST_CAPTURE = INSTALL_APK_REQUEST_CODE;//拍照
    public static final int REQUEST_CROP_PHOTO = REQUEST_CAPTURE + 2;//裁剪


    public static final int REQUEST_DIALOG_PERMISSION = 1006;
    /**
     * 打开相册选选择图片权限
     */
    public static final int ALBUM_REQUEST_CODE = 103;


    public static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 1003;
    /**
     * 拍照读写权限
     */
    public static final int WRITE_EXTERNAL_FOR_CAMERA_STORAGE_REQUEST_CODE = 1004;

    /**
     * 下载最新应用读写权限
     */
    public static final int WRITE_EXTERNAL_FOR_DOWN_APK_STORAGE_REQUEST_CODE = 1005;

    /**
     * Twelve mipmap resource ids in a fixed order, so an index into the array picks the image and
     * reordering changes what each position shows.
     */
    public static final Integer[] images = new Integer[]{R.mipmap.app_img1, R.mipmap.app_img2
            , R.mipmap.app_img3, R.mipmap.app_img4
            , R.mipmap.app_img5, R.mipmap.app_img6
            , R.mipmap.app_img7, R.mipmap.app_img8
            , R.mipmap.app_img9, R.mipmap.app_img10
            , R.mipmap.app_img11, R.mipmap.app_img12};


    /**
     * Five icon resource ids; valid indexes are 0 to 4.
     */
    public static final Integer[] icons = new Integer[]{R.mipmap.icon1, R.mipmap.icon2
            , R.mipmap.icon3, R.mipmap.icon4
            , R.mipmap.icon5};

    /**
     * Builds a new map on every call, so a caller can change it without affecting others: top and
     * left are 5, bottom and right are 10.
     */
    public static final HashMap<String, Integer> getSpacesMap() {
        HashMap<String, Integer> decorationMap = new HashMap<>();
        decorationMap.put("TOP_DECORATION", 5);
        decorationMap.put("BOTTOM_DECORATION", 10);
        decorationMap.put("LEFT_DECORATION", 5);
        decorationMap.put("RIGHT_DECORATION", 10);
        return decorationMap;
    }

    /**
     * Returns a new two-item list each time, male at index 0 and female at index 1.
     */
    public static List<String> getGenderItem() {
        List<String> list = new ArrayList<>();
        list.add("男");
        list.add("女");
        return list;

    }

    /**
     * These key strings are the names values are looked up by, so renaming one means values saved
     * under the old name are no longer found.
     */
    public static final String KEY_LOGIN_STATE = "key_login_state";
    public static final String KEY_USER_ID = "key_user_id";
    public static final String KEY_USER_VIP_LEVEL = "key_user_vip_level";
    public static final String KEY_USER_INFO = "key_user_info";
    public static final String KEY_HEAD_RES = "key_head_res";
    public static final String KEY_HAS_NEW_VERSION = "key_has_new_version";
    public static final String KEY_FIRST_IN = "key_first_in";
    public static final String KEY_TOPIC_DIM = "key_topic_dim";

    //答题类型: 0-通用|1-随机答题|2-模拟考试|3-查看错题|4-错题巩固|5-历年考题
    public static final int TYPE_COMMON = 0;
    public static final int TYPE_RANDOM = 1;
    public static final int TYPE_EXAM = 2;
    public static final int TYPE_LOOK_ERROR = 3;
    public static final int TYPE_ERROR_CORRECT = 4;
    public static final int TYPE_REAL_EXAM = 5;
    /**
     * These are numerically equal to TYPE_EXAM and TYPE_LOOK_ERROR, so getStringType labels 2 and
     * 3 as those answer modes.
     */
    public static final int TYPE_TITLE = 2;
    public static final int TYPE_AD = 3;


    /**
     * Payment channel codes, 1 and 2.
     */
    public static final int ALI_PAY = 1;
    public static final int WEI_XIN = 2;


    /**
     * A switch maps each answer-mode code from 0 to 5 to its label; any other code, such as 6 or
     * -1, hits default and returns the initial typeName unchanged. Example: 4 gives 错题巩固.
     */
    public static String getStringType(int type) {
        String typeName = "";
        switch (type) {
            case TYPE_COMMON:
                typeName = "通用";
                break;
            case TYPE_EXAM:
                typeName = "模拟考试";
                break;
            case TYPE_ERROR_CORRECT:
                typeName = "错题巩固";
                break;
            case TYPE_LOOK_ERROR:
                typeName = "查看错题";
                break;

            case TYPE_RANDOM:
                typeName = "随机答题";
                break;
            case TYPE_REAL_EXAM:
                typeName = "历年考题";
                break;

            default:
                break;
        }
        return typeName;
    }
}
