/*
 * Shows the user's nickname, avatar, membership status and a single-row grid of VIP levels to
 * choose from, plus a banner picture fetched from the presenter. Tapping a level makes it the only
 * checked one and remembers it; the open button then passes the remembered level to order payment.
 * Returning from the order screen with its result code refreshes the status text.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.GridView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.config.Cons;
import com.dornetec.dianxincalligraphy.interfaces.OnItemClickListener;
import com.dornetec.dianxincalligraphy.manager.ActivityJumpManager;
import com.dornetec.dianxincalligraphy.mvp.adpter.VipLevelAdapter;
import com.dornetec.dianxincalligraphy.mvp.base.BaseActivity;
import com.dornetec.dianxincalligraphy.mvp.entity.result.BannerListResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.VIPLevel;
import com.dornetec.dianxincalligraphy.mvp.entity.result.VIPListResult;
import com.dornetec.dianxincalligraphy.mvp.presenter.BasePresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.EquityCenterPresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.impl.EquityCenterPresenterImpl;
import com.dornetec.dianxincalligraphy.mvp.ui.view.EquityCenterView;
import com.dornetec.dianxincalligraphy.view.RoundImageView;
import com.dornetec.dianxincalligraphy.view.RoundView;

import java.util.ArrayList;
import java.util.List;

public class EquityCenterActivity extends BaseActivity<EquityCenterPresenter> implements EquityCenterView {

    private RoundImageView icon;
    private TextView nickName;
    private TextView vipLevel;
    private TextView openVip;
    private RoundView vipPic;
    private GridView gridView;
    private VipLevelAdapter adapter;
    private EquityCenterPresenter presenter;
    /**
     * Levels shown in the grid; the same objects carry the checked flag that the open button
     * scans.
     */
    private List<VIPLevel> vips;
    private boolean isChecked;
    /**
     * Level tapped most recently, handed to order payment.
     */
    private VIPLevel vip;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_equity_center;
    }

    @Override
    protected void initView() {
        super.initView();
        initHeaderView(getString(R.string.equity_center));
        icon = findViewById(R.id.equity_center_icon);
        nickName = findViewById(R.id.equity_center_nick_name);
        vipLevel = findViewById(R.id.equity_center_vip_level);
        gridView = findViewById(R.id.vip_level_grid_view);
        openVip = findViewById(R.id.equity_center_open_vip);
        vipPic = findViewById(R.id.equity_center_vip_pic);
    }

    @Override
    protected void initialize() {
        super.initialize();
        nickName.setText(getUserInfo().getUserNickName());
        vipLevel.setText(getVipLevelInfo());
        loadHeaderImg(icon);
        vips = new ArrayList<>();
        adapter = new VipLevelAdapter();
        gridView.setAdapter(adapter);
        // Two requests are started: the banner picture arrives in onPicSuc and the level list in
        // onSuccess.
        presenter.getVipPic("3");
        presenter.getAllVipLevel();
    }

    @Override
    protected void setListener() {
        super.setListener();
        openVip.setOnClickListener(v -> {
            // Sets isChecked to whether any level is checked; the loop stops at the first checked
            // one.
            for (VIPLevel level : vips) {
                if (level.isChecked()) {
                    isChecked = true;
                    break;
                } else {
                    isChecked = false;
                }
            }
            if (!isChecked) {
                showToast("请选择您所需的VIP等级");
                return;
            }
            ActivityJumpManager.jumpToOrderPay(this, vip);
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Single selection: every level is cleared, the tapped one is checked, and the
                // adapter is redrawn from the list.
                for (VIPLevel level : vips) {
                    level.setChecked(false);
                }
                vips.get(position).setChecked(true);
                adapter.updateView(vips);
                vip = (VIPLevel) adapter.getItem(position);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Cons.RESULT_CODE_TO_ORDER_ACTIVITY) {
            vipLevel.setText(getVipLevelInfo());
        }
    }

    /**
     * Builds the status line "label<TAB>expiry" and sets the status text colour as a side effect,
     * so it must only run after vipLevel is bound; any name other than the fixed regular-user name
     * counts as a member.
     */
    private String getVipLevelInfo() {
        String s1;
        if (!TextUtils.equals("普通用户", getVipInfo().getName())) {
            vipLevel.setTextColor(getResources().getColor(R.color.colorC7));
            s1 = "VIP会员";
        } else {
            s1 = getString(R.string.is_vip);
            vipLevel.setTextColor(getResources().getColor(R.color.black));
        }
        String s2 = TextUtils.isEmpty(getUserInfo().getEnd_TIME()) ? "" : getUserInfo()
                .getEnd_TIME();
        // A longer expiry string keeps only its first 10 characters plus the expiry suffix; for
        // example a 19-character timestamp becomes its first 10 characters followed by the suffix,
        // and shorter values are used unchanged.
        if (s2.length() > 10) {
            s2 = s2.substring(0, 10) + "到期";
        }
        return s1 + "\t" + s2;
    }

    @Override
    public EquityCenterPresenter getPresenter() {
        return new EquityCenterPresenterImpl(this);
    }

    @Override
    public void setPresenter(BasePresenter presenter) {
        this.presenter = (EquityCenterPresenter) presenter;
    }

    @Override
    public void onSuccess(VIPListResult result) {
        vips.addAll(result.getData());
        // One column per level puts all levels in a single row, so three levels give three
        // columns.
        gridView.setNumColumns(vips.size());
        adapter.updateView(vips);
    }

    @Override
    public void onPicSuc(BannerListResult result) {
        // Only the first banner is used; on failure or an empty list the picture is left
        // unchanged.
        if (result.isSuccess() && !result.getList().isEmpty()) {
            String url = result.getList().get(0).getImgUrl();
            RequestOptions options = new RequestOptions();
            options
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            // The image's relative URL is appended to a fixed base path and loaded as a bitmap
            // with automatic disk caching.
            Glide.with(vipPic.getContext()).asBitmap()
                    .load("http://files.example/fileuploads/" + url)
                    .apply(options)
                    .into(vipPic);
        }
    }
}
