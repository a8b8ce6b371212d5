/*
 * Renders a study tab section header: a title plus either a divider line or a "more" link leading
 * to the micro-select screen.
 */
package com.dornetec.dianxincalligraphy.mvc.provider;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.manager.ActivityJumpManager;
import com.dornetec.dianxincalligraphy.mvc.entity.TabStudyEntity;
import com.dornetec.dianxincalligraphy.utils.SysUtils;

public class StudyTitleItemProvider extends BaseItemProvider<TabStudyEntity, BaseViewHolder> {

    @Override
    public int viewType() {
        // 100 binds header entities to this provider in the study tab's adapter.
        return 100;
    }

    @Override
    public int layout() {
        return R.layout.item_layout_tab_title;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, TabStudyEntity tabStudyEntity, int i) {
        TextView title = baseViewHolder.getView(R.id.item_layout_tab_title_title);
        TextView line = baseViewHolder.getView(R.id.item_layout_tab_title_line);
        // The "more" view id comes from the layout shared with the exam header, hence its
        // exam-style name.
        TextView showMoreTxt = baseViewHolder.getView(R.id.item_tab_exam_title_more);
        // Both views' visibility is set in each branch because recycled holders would otherwise
        // keep the previous row's state.
        if (tabStudyEntity.isShowMore()) {//显示更多
            line.setVisibility(View.GONE);
            showMoreTxt.setVisibility(View.VISIBLE);
            // The empty argument matches the call made by the exam header's "more" link.
            showMoreTxt.setOnClickListener(view -> {
                if (SysUtils.isFastClick())
                    return;
                ActivityJumpManager.jumpToMicroSelect(mContext, "");
            });
        } else {
            line.setVisibility(View.VISIBLE);
            showMoreTxt.setVisibility(View.GONE);
        }
        title.setText(tabStudyEntity.getTitle());
    }
}
