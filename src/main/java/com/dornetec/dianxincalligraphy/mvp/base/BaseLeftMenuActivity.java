/*
 * Activity base with a side menu list built from two string-array resources. setListViewId must
 * run before initLeftMenu, because initLeftMenu sets the adapter on that list view. initLeftMenu
 * pairs labels with keys by index, checks the first entry, and passes clicks to onLeftMenuClick
 * together with the same list.
 */
package com.dornetec.dianxincalligraphy.mvp.base;

import com.dornetec.dianxincalligraphy.interfaces.OnItemClickListener;
import com.dornetec.dianxincalligraphy.mvp.adpter.LeftMenuAdapter;
import com.dornetec.dianxincalligraphy.mvp.entity.params.LeftMenu;
import com.dornetec.dianxincalligraphy.mvp.presenter.BasePresenter;
import com.dornetec.dianxincalligraphy.view.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础Activity,左侧带侧滑Menu,
 */
public class BaseLeftMenuActivity<P extends BasePresenter> extends BaseActivity<P> {

    public NoScrollListView noScrollListView;

    public LeftMenuAdapter leftMenuAdapter;

    public void setListViewId(int mListViewId) {
        this.noScrollListView = (NoScrollListView) findViewById(mListViewId);
    }

    public void initLeftMenu(int menuId, int keyId) {
        leftMenuAdapter = new LeftMenuAdapter();
        noScrollListView.setAdapter(leftMenuAdapter);
        final List<LeftMenu> menus = new ArrayList<>();
        String[] menuList = getResources().getStringArray(menuId);
        String[] keyList = getResources().getStringArray(keyId);
        // Labels and keys are paired by position, so the key array must be at least as long as the
        // label array, or indexing throws.
        for (int i = 0; i < menuList.length; i++) {
            LeftMenu leftMenu = new LeftMenu();
            leftMenu.setMenu(menuList[i]);
            leftMenu.setKey(keyList[i]);
            leftMenu.setChecked(false);
            menus.add(leftMenu);
        }

        // An empty label array makes this throw, since there is no first item to check.
        menus.get(0).setChecked(true);
        leftMenuAdapter.updateView(menus);

        leftMenuAdapter.setOnClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The list captured here is the one the adapter shows, so onLeftMenuClick receives
                // that same list along with the clicked position.
                onLeftMenuClick(menus, position);
            }
        });
    }

    /**
     * 左侧菜单被点击
     *
     * @param position 被点击的列表位置
     */
    public void onLeftMenuClick(List<LeftMenu> menus, int position) {
    }
}
