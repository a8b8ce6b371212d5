/*
 * Shows exam-tab items in a multi-type list by turning each entity's type into a view-type key
 * that picks one of four registered item providers (ad, grid, list and title).
 */
package com.dornetec.dianxincalligraphy.mvc.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.dornetec.dianxincalligraphy.mvc.entity.TabExamEntity;
import com.dornetec.dianxincalligraphy.mvc.provider.ExamAdvItemProvider;
import com.dornetec.dianxincalligraphy.mvc.provider.ExamGridItemProvider;
import com.dornetec.dianxincalligraphy.mvc.provider.ExamListItemProvider;
import com.dornetec.dianxincalligraphy.mvc.provider.ExamTitleItemProvider;

public class TabExamAdapter extends MultipleItemRvAdapter<TabExamEntity, BaseViewHolder> {

    public TabExamAdapter() {
        // Starts with no data. finishInitialize() then runs provider registration, which the
        // library needs before the adapter can bind rows.
        super(null);
        finishInitialize();
    }

    @Override
    protected int getViewType(TabExamEntity examEntity) {
        int type = examEntity.getType();
        if (type == 2){
            return 100;
        }else if (type == 1){
            return 200;
        }else if (type == 0){
            return 300;
        }else if (type == 3){
            return 400;
        }
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new ExamAdvItemProvider());
        mProviderDelegate.registerProvider(new ExamGridItemProvider());
        mProviderDelegate.registerProvider(new ExamListItemProvider());
        mProviderDelegate.registerProvider(new ExamTitleItemProvider());
    }
}
