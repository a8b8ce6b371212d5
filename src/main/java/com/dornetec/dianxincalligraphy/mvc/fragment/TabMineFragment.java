/*
 * Builds the personal tab: a header with avatar, nickname, VIP label and settings button above a
 * fixed six-item menu, with each tap routed to another screen. A broadcast receiver, registered in
 * onCreate and unregistered in onDestroy, reloads the avatar whenever the replace action arrives.
 * initView binds the views, initData fills the header and menu and handles item taps, and
 * setListener wires the header clicks. The positions handled in onItemClick follow the order in
 * which setData adds entries, so reordering one without the other sends taps to the wrong screen.
 */
package com.dornetec.dianxincalligraphy.mvc.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.interfaces.OnItemClickListener;
import com.dornetec.dianxincalligraphy.manager.ActivityJumpManager;
import com.dornetec.dianxincalligraphy.mvc.adapter.TabMineAdapter;
import com.dornetec.dianxincalligraphy.mvc.base.BaseFragment;
import com.dornetec.dianxincalligraphy.mvc.entity.TabMineEntity;
import com.dornetec.dianxincalligraphy.mvp.receiver.IReplaceBiz;
import com.dornetec.dianxincalligraphy.mvp.receiver.ReplaceReceiver;
import com.dornetec.dianxincalligraphy.utils.SysUtils;
import com.dornetec.dianxincalligraphy.view.RoundView;
import com.dornetec.dianxincalligraphy.view.ScrollListView;

import java.util.ArrayList;
import java.util.List;

public class TabMineFragment extends BaseFragment implements View.OnClickListener {

    private ImageView setting;

    private RoundView imgIcon;

    private TextView tvName, tvVip;

    private ScrollListView listView;
    private TabMineAdapter adapter;
    private List<TabMineEntity> data;

    /**
     * Built together with the fragment; on receipt it reloads the avatar into imgIcon, the view
     * field set in initView.
     */
    private ReplaceReceiver replaceReceiver = new ReplaceReceiver(new IReplaceBiz() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadHeaderImg(imgIcon);
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();
        //注册广播接收
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.dornetec.dianxincalligraphy.replace.receiver");
        // Registered on the host activity, so it stays live from onCreate until the matching
        // unregister in onDestroy; the two calls must stay paired, because unregistering a
        // receiver that was never registered throws IllegalArgumentException.
        mActivity.registerReceiver(replaceReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解注广播接收
        mActivity.unregisterReceiver(replaceReceiver);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_tab_fragment_mine;
    }

    @Override
    public void initView(View view) {
        setting = view.findViewById(R.id.tab_mine_setting);
        imgIcon = view.findViewById(R.id.tab_mine_user_icon);
        tvName = view.findViewById(R.id.tab_mine_user_name);
        tvVip = view.findViewById(R.id.tab_mine_user_vip);
        listView = view.findViewById(R.id.tab_mine_user_list);
    }

    @Override
    public void initData() {
        tvName.setText(getUserInfo().getUserNickName());
        loadHeaderImg(imgIcon);

        // The list must exist before setData appends to it; setData then pushes the six entries to
        // the adapter through updateView.
        data = new ArrayList<>();
        adapter = new TabMineAdapter();
        listView.setAdapter(adapter);
        setData();

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A tap that SysUtils.isFastClick flags is dropped before any navigation.
                if (SysUtils.isFastClick()) {
                    return;
                }
                // Positions match setData's order: 0 error book, 1 consolidation, 2 purchased
                // items, 3 benefits center, 4 help, 5 about; any other position does nothing.
                switch (position) {
                    case 0:
                        //错题本
                        ActivityJumpManager.jumpToErrorTopic(mContext);
                        break;
                    case 1:
                        ActivityJumpManager.jumpToUpdateError(mContext);
                        break;
                    case 2:
                        //已购商品
                        ActivityJumpManager.jumpToOrderList(mContext);
                        break;
                    case 3:
                        //权益中心
                        ActivityJumpManager.jumpToEquityCenter(mContext);
                        break;
                    case 4:
                        //帮助中心
                        ActivityJumpManager.jumpToWebCommon(mActivity, getString(R.string.help_center), "http://www.brushapp.example/docs/help.html");
                        break;
                    case 5:
                        //关于
                        ActivityJumpManager.jumpToWebCommon(mActivity, getString(R.string.about_dim), "http://www.brushapp.example/docs/about.html");
                        break;
                }
            }
        });

    }

    @Override
    public void setListener() {
        setting.setOnClickListener(this);
        imgIcon.setOnClickListener(this);
        tvName.setOnClickListener(this);
        tvVip.setOnClickListener(this);
    }


    /**
     * Fills the menu in display order; each entry pairs an icon resource with a localized label.
     */
    private void setData() {
        data.add(new TabMineEntity(R.mipmap.mine_list_img_question, getString(R.string.error_topic)));
        data.add(new TabMineEntity(R.mipmap.mine_list_img_consolidate, getString(R.string.consolidate)));
        data.add(new TabMineEntity(R.mipmap.mine_list_img_buyed, getString(R.string.purchased_item)));
        data.add(new TabMineEntity(R.mipmap.mine_list_img_vip, getString(R.string.equity_center)));
        data.add(new TabMineEntity(R.mipmap.mine_list_img_help, getString(R.string.help_center)));
        data.add(new TabMineEntity(R.mipmap.mine_list_img_about, getString(R.string.about_dim)));
        adapter.updateView(data);
    }


    /**
     * Header taps go through the same fast-click filter as the menu.
     */
    @Override
    public void onClick(View v) {
        if (SysUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tab_mine_setting:
                ActivityJumpManager.jumpToSet(mContext);
                break;
            case R.id.tab_mine_user_icon:
            // Avatar and nickname share one destination, the personal info screen.
            case R.id.tab_mine_user_name:
                ActivityJumpManager.jumpToPersonalInfo(mContext);
                break;
            case R.id.tab_mine_user_vip:
                // The VIP label only shows a toast and opens no screen.
                showToast("VIP");
                break;
        }
    }
}
