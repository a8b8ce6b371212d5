/*
 * Renders the exam tab's icon grid cells from a local image resource and a title. Each tap goes to
 * a screen chosen only by the cell's position. The order of the data list therefore defines
 * navigation: moving an entity carries its icon and label to a new position, while the destination
 * stays with that position.
 */
package com.dornetec.dianxincalligraphy.mvc.provider;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.manager.ActivityJumpManager;
import com.dornetec.dianxincalligraphy.mvc.entity.TabExamEntity;
import com.dornetec.dianxincalligraphy.utils.ResourceUtil;
import com.dornetec.dianxincalligraphy.utils.SysUtils;

public class ExamGridItemProvider extends BaseItemProvider<TabExamEntity, BaseViewHolder> {
    @Override
    public int viewType() {
        // 300 is the same type number StudyGridItemProvider returns for the study tab's cells.
        return 300;
    }

    @Override
    public int layout() {
        return R.layout.item_layout_tab_exam_grid;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, TabExamEntity tabExamEntity, int i) {
        TextView textView = baseViewHolder.getView(R.id.tab_item_exam_text);
        textView.setText(tabExamEntity.getTitle());
        ImageView imageView = baseViewHolder.getView(R.id.tab_item_exam_icon);
        // getImgRes must return a drawable resource id. It is set synchronously, without Glide.
        imageView.setImageResource(tabExamEntity.getImgRes());
    }

    @Override
    public void onClick(BaseViewHolder baseViewHolder, TabExamEntity tabExamEntity, int i) {
        super.onClick(baseViewHolder, tabExamEntity, i);
        if (SysUtils.isFastClick())
            return;

        // Dispatch uses the position argument, not any entity field. Positions outside 0 to 11
        // reach default and do nothing, so adding a cell also needs a new case here.
        switch (i) {
            case 0:
                ActivityJumpManager.jumpToCalligraphyExam(mContext);
                break;
            case 1://随机答
                ActivityJumpManager.jumpToRandomAnswer(mContext);
                break;
            case 2://模拟考
                ActivityJumpManager.jumpToSimulationTest(mContext, 2, null);
                // The simulation test screen is launched with 2 and null as its arguments.
                break;
            case 3://历年真题
                // Past exam questions open a fixed web page, titled from a string resource rather
                // than from the entity.
                ActivityJumpManager.jumpToOverYearWeb(mContext, ResourceUtil.getString(R.string.examination_questions_over_the_years), "http://www.brushapp.example/shufakao/LNtext.html");
                break;
            case 4://名家讲课
                ActivityJumpManager.jumpToFamousLecture(mContext);
                break;
            case 5://文字演变
                ActivityJumpManager.jumpToTextEvolution(mContext);
                break;
            case 6://字库
                ActivityJumpManager.jumpToFontLibrary(mContext);
                break;
            case 7:
                ActivityJumpManager.jumpToNoteDynasty(mContext);
                break;
            case 8://知识
                ActivityJumpManager.jumpToKnowledge(mContext);
                break;
            case 9:
                // The empty string argument matches the call made by the title rows' "more" link.
                ActivityJumpManager.jumpToMicroSelect(mContext, "");
                break;
            case 10:
                ActivityJumpManager.jumpToCalligraphyStory(mContext);
                break;
            case 11:
                // 跳转到网页
                ActivityJumpManager.jumpToWebCommon(mContext, ResourceUtil.getString(R.string.dim_sum_study), "http://sfkapi.brushapp.example/index.html");
                break;
            default:
                break;
        }
    }
}
