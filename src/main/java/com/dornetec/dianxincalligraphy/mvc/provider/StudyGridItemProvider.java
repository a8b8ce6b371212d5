/*
 * Renders the study tab's icon grid from a local image and title, and maps each tapped position to
 * a learning screen. The order of entities in the data list decides where each cell leads, and
 * eight positions, 0 to 7, have destinations.
 */
package com.dornetec.dianxincalligraphy.mvc.provider;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.manager.ActivityJumpManager;
import com.dornetec.dianxincalligraphy.mvc.entity.TabStudyEntity;
import com.dornetec.dianxincalligraphy.utils.SysUtils;

public class StudyGridItemProvider extends BaseItemProvider<TabStudyEntity,BaseViewHolder> {
    @Override
    public int viewType() {
        // Same type number as the exam grid; each grid belongs to its own tab.
        return 300;
    }

    @Override
    public int layout() {
        return R.layout.item_layout_tab_study_grid;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, TabStudyEntity tabStudyEntity, int i) {
        ImageView imageView = baseViewHolder.getView(R.id.tab_item_study_icon);
        imageView.setImageResource(tabStudyEntity.getImgRes());
        TextView textView = baseViewHolder.getView(R.id.tab_item_study_text);
        textView.setText(tabStudyEntity.getTitle());
    }

    @Override
    public void onClick(BaseViewHolder baseViewHolder, TabStudyEntity tabStudyEntity, int i) {
        super.onClick(baseViewHolder, tabStudyEntity, i);
        if (SysUtils.isFastClick())
            return;
        // Indexes differ from the exam grid: famous lectures are 0 here but 4 there, and text
        // evolution is 1 here but 5 there. With no default branch, a position of 8 or more falls
        // through with no action after the fast-click check.
        switch (i){
            case 0://名家讲课
                ActivityJumpManager.jumpToFamousLecture(mContext);
                break;
            case 1://文字演变
                ActivityJumpManager.jumpToTextEvolution(mContext);
                break;
            case 2://字库
                ActivityJumpManager.jumpToFontLibrary(mContext);
                break;
            case 3:
                ActivityJumpManager.jumpToCalligraphyStory(mContext);
                break;
            case 4:
                ActivityJumpManager.jumpToNoteDynasty(mContext);
                break;
            case 5://书法知识
                ActivityJumpManager.jumpToKnowledge(mContext);
                break;
            case 6:
                ActivityJumpManager.jumpToMicroSelect(mContext, "");
                break;
            case 7://课程视频
                ActivityJumpManager.jumpToCourseVideo(mContext);
                break;
        }
    }
}
