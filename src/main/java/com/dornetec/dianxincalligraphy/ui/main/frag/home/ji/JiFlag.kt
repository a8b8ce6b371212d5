/*
 * Builds a catalogue of selectable entries for backgrounds, layout styles and seals, and answers
 * which controls apply to a given view type. Each entry pairs a drawable, a localized label and a
 * string tag. Construction fills one tag-keyed map, getBeanByTag reads from it, and the three list
 * getters assemble fixed-order lists from those lookups. Labels are resolved through App.context
 * when a JiFlag is created, so that context must already be available. The isShow* checks depend
 * only on the View_Type codes.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.ji

import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.App

class JiFlag {
    companion object {
        /**
         * Tag strings for the background choices. Each one used here is a key in rightList, so a
         * value must stay unique among all tags or its entry will overwrite another.
         */
        const val BACKGROUND_WHITE = "Right_Fun_Background_White"
        const val BACKGROUND_BLUE = "Right_Fun_Background_Blue"
        const val BACKGROUND_XUAN0 = "Right_Fun_Background_Xuan0"
        const val BACKGROUND_XUAN1 = "Right_Fun_Background_Xuan1"
        const val BACKGROUND_XUAN2 = "Right_Fun_Background_Xuan2"
        const val BACKGROUND_XUAN3 = "Right_Fun_Background_Xuan3"
        const val BACKGROUND_NONE = "Right_Fun_Background_None"
        const val BACKGROUND_IMPORT = "Right_Fun_Background_Import"

        /**
         * Layout-style tags. Only those put into rightList below can be passed to getBeanByTag
         * without it throwing.
         */
        const val JI_STYLE_ZHONG_TANG_1 = "Right_Fun_Ji_ZhongTang_1"
        const val JI_STYLE_ZHONG_TANG_2 = "Right_Fun_Ji_ZhongTang_2"
        const val JI_STYLE_ZHONG_TANG_3 = "Right_Fun_Ji_ZhongTang_3"
        const val JI_STYLE_DOU_fANG_1 = "Right_Fun_Ji_DouFang_1"
        const val JI_STYLE_DOU_fANG_2 = "Right_Fun_Ji_DouFang_2"
        const val JI_STYLE_DUI_LIAN_1 = "Right_Fun_Ji_DuiLian_1"
        const val JI_STYLE_DUI_LIAN_2 = "Right_Fun_Ji_DuiLian_2"
        const val JI_STYLE_HENG_PING_1 = "Right_Fun_Ji_HengPing_1"
        const val JI_STYLE_HENG_PING_2 = "Right_Fun_Ji_HengPing_2"
        const val JI_STYLE_TUAN_SHAN_1 = "Right_Fun_Ji_TuanShan_1"
        const val JI_STYLE_SHAN_MIAN_1 = "Right_Fun_Ji_ShanMian_1"
        const val JI_STYLE_SHAN_MIAN_2 = "Right_Fun_Ji_ShanMian_2"
        const val JI_STYLE_NONE="Right_Fun_Ji_None"
        /**
         * Seal tags, returned by getSealList in number order.
         */
        const val JI_SEAL_01 = "Right_Fun_Ji_SEAL_1"
        const val JI_SEAL_02 = "Right_Fun_Ji_SEAL_2"
        const val JI_SEAL_03 = "Right_Fun_Ji_SEAL_3"
        const val JI_SEAL_04 = "Right_Fun_Ji_SEAL_4"
        const val JI_SEAL_05 = "Right_Fun_Ji_SEAL_5"
        const val Pop_Color = 120
        const val Pop_Word = 121
        const val Pop_Bg =122
        const val Pop_Style=123
        const val Pop_Author = 124
        const val Pop_Stroke=125
        /**
         * View type codes read by the isShow* checks. Any other Int gets the same answers as
         * View_Type_Inscribe: color, author and scale are shown, and the rest are hidden.
         */
        const val View_Type_JI=101
        const val View_Type_Inscribe=102
        const val View_Type_Seal=103
        const val View_Type_Pencil=104
        /** 跳转相机请求码 */
        const val CAMERA_REQUEST_CODE = 110
    }

    /**
     * One selectable entry holding an icon resource, a display label and the tag that keys it in
     * rightList. Its fields are var, and the same instances go into every list built from one
     * JiFlag, so changing a field changes it everywhere.
     */
    class JiFlagBean(
        var imageResId: Int,
        var name: String,
        var tag: String
    )

    /**
     * 以 tag 为键保存所有条目
     */
    private val rightList =HashMap<String,JiFlagBean>().apply {
            /**
             * Filled once during construction. A repeated tag would silently replace the earlier
             * entry, because putTag uses HashMap.put.
             */
            putTag(JiFlagBean(R.mipmap.icon_ji_bg_white,valString(R.string.rightBgWhite),BACKGROUND_WHITE))
            putTag(JiFlagBean(R.mipmap.icon_ji_bg_blue,valString(R.string.rightBgBlack),BACKGROUND_BLUE))
            putTag(JiFlagBean(R.mipmap.icon_ji_bg_xuan0,valString(R.string.rightBgX1),BACKGROUND_XUAN0))
            putTag(JiFlagBean(R.mipmap.icon_ji_bg_xuan1,valString(R.string.rightBgX2),BACKGROUND_XUAN1))
            putTag(JiFlagBean(R.mipmap.icon_ji_bg_xuan2,valString(R.string.rightBgX3),BACKGROUND_XUAN2))
            putTag(JiFlagBean(R.mipmap.icon_ji_bg_xuan3,valString(R.string.rightBgX4),BACKGROUND_XUAN3))
            putTag(JiFlagBean(R.mipmap.icon_ji_bg_none,valString(R.string.rightBgNone),BACKGROUND_NONE))
            putTag(JiFlagBean(R.mipmap.icon_ji_bg_choose,valString(R.string.rightBgImport), BACKGROUND_IMPORT))
        putTag(JiFlagBean(R.mipmap.icon_ji_style_zt1,valString(R.string.rightJiStyleZT), JI_STYLE_ZHONG_TANG_1))
        putTag(JiFlagBean(R.mipmap.icon_ji_style_zt2,valString(R.string.rightJiStyleZT1), JI_STYLE_ZHONG_TANG_2))
            putTag(JiFlagBean(R.mipmap.icon_ji_style_df1,valString(R.string.rightJiStyleDF), JI_STYLE_DOU_fANG_1))
            putTag(JiFlagBean(R.mipmap.icon_ji_style_df2,valString(R.string.rightJiStyleDF1), JI_STYLE_DOU_fANG_2))
            putTag(JiFlagBean(R.mipmap.icon_ji_style_dl1,valString(R.string.rightJiStyleDL), JI_STYLE_DUI_LIAN_1))
            putTag(JiFlagBean(R.mipmap.icon_ji_style_dl2,valString(R.string.rightJiStyleDL1), JI_STYLE_DUI_LIAN_2))
            putTag(JiFlagBean(R.mipmap.icon_ji_style_hp1,valString(R.string.rightJiStyleHP), JI_STYLE_HENG_PING_1))
            putTag(JiFlagBean(R.mipmap.icon_ji_style_hp2,valString(R.string.rightJiStyleHP1), JI_STYLE_HENG_PING_2))
            putTag(JiFlagBean(R.mipmap.icon_ji_style_ts1,valString(R.string.rightJiStyleTS), JI_STYLE_TUAN_SHAN_1))
            putTag(JiFlagBean(R.mipmap.icon_ji_style_sm1,valString(R.string.rightJiStyleSM), JI_STYLE_SHAN_MIAN_1))
            putTag(JiFlagBean(R.mipmap.icon_ji_style_sm2,valString(R.string.rightJiStyleSM1), JI_STYLE_SHAN_MIAN_2))
            /**
             * The "none" style reuses the background-none icon and label but has its own tag, so
             * the background and style lookups stay separate.
             */
            putTag(JiFlagBean(R.mipmap.icon_ji_bg_none,valString(R.string.rightBgNone), JI_STYLE_NONE))
            putTag(JiFlagBean(R.mipmap.icon_seal_01,valString(R.string.seal01), JI_SEAL_01))
            putTag(JiFlagBean(R.mipmap.icon_seal_02,valString(R.string.seal02), JI_SEAL_02))
            putTag(JiFlagBean(R.mipmap.icon_seal_03,valString(R.string.seal03), JI_SEAL_03))
            putTag(JiFlagBean(R.mipmap.icon_seal_04,valString(R.string.seal04), JI_SEAL_04))
            putTag(JiFlagBean(R.mipmap.icon_seal_05,valString(R.string.seal05), JI_SEAL_05))
        }


    /**
     * Resolves a string resource at the moment it is called. Since rightList calls it during
     * construction, labels reflect the resources active when this JiFlag was created.
     */
    private fun valString(resId: Int): String = App.context.getString(resId)

    /**
     * The !! throws NullPointerException for any tag that was not put into rightList, such as a
     * misspelled tag string.
     */
    fun getBeanByTag(tag: String): JiFlagBean {
        return rightList[tag]!!
    }

    /**
     * Each call returns a new list, so callers may add or remove items without affecting later
     * calls. The order here is the order the list keeps.
     */
    fun getBackgroundList(): MutableList<JiFlagBean> {
        return mutableListOf(
            getBeanByTag(BACKGROUND_WHITE),
            getBeanByTag(BACKGROUND_BLUE),
            getBeanByTag(BACKGROUND_XUAN0),
            getBeanByTag(BACKGROUND_XUAN1),
            getBeanByTag(BACKGROUND_XUAN2),
            getBeanByTag(BACKGROUND_XUAN3),
            getBeanByTag(BACKGROUND_NONE),
            getBeanByTag(BACKGROUND_IMPORT)
        )
    }

    /**
     * Eleven styles followed by the "none" entry, which always comes last.
     */
    fun getStyleList(): MutableList<JiFlagBean> {
        return mutableListOf(
            getBeanByTag(JI_STYLE_ZHONG_TANG_1),
            getBeanByTag(JI_STYLE_ZHONG_TANG_2),

            getBeanByTag(JI_STYLE_DOU_fANG_1),
            getBeanByTag(JI_STYLE_DOU_fANG_2),
            getBeanByTag(JI_STYLE_DUI_LIAN_1),
            getBeanByTag(JI_STYLE_DUI_LIAN_2),
            getBeanByTag(JI_STYLE_HENG_PING_1),
            getBeanByTag(JI_STYLE_HENG_PING_2),
            getBeanByTag(JI_STYLE_TUAN_SHAN_1),
            getBeanByTag(JI_STYLE_SHAN_MIAN_1),
            getBeanByTag(JI_STYLE_SHAN_MIAN_2),
            getBeanByTag(JI_STYLE_NONE)
        )
    }
    fun getSealList(): MutableList<JiFlagBean> {
        return mutableListOf(
            getBeanByTag(JI_SEAL_01),
            getBeanByTag(JI_SEAL_02),

            getBeanByTag(JI_SEAL_03),
            getBeanByTag(JI_SEAL_04),
            getBeanByTag(JI_SEAL_05),
        )
    }
    /**
     * Keys the bean by its own tag, so the map key and bean.tag cannot disagree.
     */
    private fun HashMap<String,JiFlagBean>.putTag(bean:JiFlagBean){
        put(bean.tag,bean)
    }
    /**
     * For example, View_Type_JI shows color, author, style, scale and direction; Inscribe shows
     * color, author and scale; Seal shows author, style and scale; Pencil shows only color and
     * pen.
     */
    fun isShowColor(viewType:Int):Boolean{
        return viewType!=View_Type_Seal
    }
    fun isShowPen(viewType:Int):Boolean{
        return viewType==View_Type_Pencil
    }
    fun isShowAuthor(viewType:Int):Boolean{
        return viewType!=View_Type_Pencil
    }
    fun isShowStyle(viewType:Int):Boolean{
        return viewType==View_Type_Seal||viewType==View_Type_JI
    }
    fun isShowScale(viewType:Int):Boolean{
        return viewType!=View_Type_Pencil
    }
    fun isShowDire(viewType:Int):Boolean{
        return viewType==View_Type_JI
    }


}
