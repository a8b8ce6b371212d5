/*
 * Shows study-tab items in a multi-type list, turning each entity's type into a view-type key that
 * picks the grid, title or list provider.
 */
package com.dornetec.dianxincalligraphy.mvc.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.dornetec.dianxincalligraphy.mvc.entity.TabStudyEntity;
import com.dornetec.dianxincalligraphy.mvc.provider.StudyGridItemProvider;
import com.dornetec.dianxincalligraphy.mvc.provider.StudyListItemProvider;
import com.dornetec.dianxincalligraphy.mvc.provider.StudyTitleItemProvider;

public class TabStudyAdapter extends MultipleItemRvAdapter<TabStudyEntity, BaseViewHolder> {

    public TabStudyAdapter() {
        // Starts with no data. finishInitialize() runs registerItemProvider() so the three
        // providers are known before any row is bound.
        super(null);
        finishInitialize();
    }

    @Override
    protected int getViewType(TabStudyEntity item) {
        int type = item.getType();
        if (type == 2){
            return 100;
        }else if (type == 1){
            return 200;
        }else if (type == 0){
            return 300;
        }
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new StudyGridItemProvider());
        mProviderDelegate.registerProvider(new StudyTitleItemProvider());
        mProviderDelegate.registerProvider(new StudyListItemProvider());

    }
}
