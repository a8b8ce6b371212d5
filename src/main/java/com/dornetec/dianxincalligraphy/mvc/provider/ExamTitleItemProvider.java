/*
 * Renders a section header row: a title plus either a divider line or a "more" link that opens the
 * micro-select screen with an empty argument.
 */
package com.dornetec.dianxincalligraphy.mvc.provider;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.manager.ActivityJumpManager;
import com.dornetec.dianxincalligraphy.mvc.entity.TabExamEntity;
import com.dornetec.dianxincalligraphy.utils.SysUtils;

public class ExamTitleItemProvider extends BaseItemProvider<TabExamEntity, BaseViewHolder> {
    @Override
    public int viewType() {
        // 100 binds header entities to this provider, matching the study tab's header provider.
        return 100;
    }

    @Override
    public int layout() {
        return R.layout.item_layout_tab_title;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, TabExamEntity tabExamEntity, int i) {
        TextView title = baseViewHolder.getView(R.id.item_layout_tab_title_title);
        TextView line = baseViewHolder.getView(R.id.item_layout_tab_title_line);
        TextView showMoreTxt = baseViewHolder.getView(R.id.item_tab_exam_title_more);
        // Both branches set both views' visibility because holders are recycled. A header reused
        // from a row with the other setting would otherwise keep a stale line or link.
        if (tabExamEntity.isShowMore()) {//显示更多
            line.setVisibility(View.GONE);
            showMoreTxt.setVisibility(View.VISIBLE);
            // The listener is attached only in this branch. On a recycled view in the else branch
            // it remains, but the link is GONE and cannot be tapped.
            showMoreTxt.setOnClickListener(view -> {
                if (SysUtils.isFastClick())
                    return;
                ActivityJumpManager.jumpToMicroSelect(mContext, "");
            });
        } else {
            line.setVisibility(View.VISIBLE);
            showMoreTxt.setVisibility(View.GONE);
        }
        title.setText(tabExamEntity.getTitle());
    }
}
