/*
 * Multi-item adapter for UserInfo entries from the BRVAH library; every item maps to view type 0
 * and registerItemProvider adds no item providers.
 */
package com.dornetec.dianxincalligraphy.mvp.adpter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.dornetec.dianxincalligraphy.mvp.entity.result.UserInfo;

import java.util.List;

public class PersonalAdapter extends MultipleItemRvAdapter<UserInfo, BaseViewHolder> {

    public PersonalAdapter(List<UserInfo> data) {
        super(data);
    }

    @Override
    protected int getViewType(UserInfo userInfo) {
        return 0;
    }

    @Override
    public void registerItemProvider() {

    }
}
