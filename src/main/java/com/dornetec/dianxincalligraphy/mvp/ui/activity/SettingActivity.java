/*
 * Settings screen with five fixed rows (cache size, version, privacy policy, user agreement,
 * logout); the clicked row's position picks the action. The version row asks the presenter to
 * check for updates, and the answer returns through onCheckSuccess. That callback stores the
 * download URL and version name in fields and shows an upgrade dialog when the server's version
 * name differs from the installed one. The dialog's update button asks for storage permission; the
 * install then runs from allowInstall or from onActivityResult for request 1001, and both read the
 * stored fields. The presenter comes from getPresenter and is kept by setPresenter; the click
 * handler calls it, so it must be set by then.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.interfaces.OnItemClickListener;
import com.dornetec.dianxincalligraphy.manager.ActivityJumpManager;
import com.dornetec.dianxincalligraphy.utils.CacheUtils;
import com.dornetec.dianxincalligraphy.base.App;
import com.dornetec.dianxincalligraphy.base.SimonUrl;
import com.dornetec.dianxincalligraphy.mvp.adpter.SettingAdapter;
import com.dornetec.dianxincalligraphy.mvp.base.BaseActivity;
import com.dornetec.dianxincalligraphy.mvp.entity.params.SetItem;
import com.dornetec.dianxincalligraphy.mvp.entity.result.Version;
import com.dornetec.dianxincalligraphy.mvp.entity.result.VersionResult;
import com.dornetec.dianxincalligraphy.mvp.presenter.BasePresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.VersionPresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.impl.VersionPresenterImpl;
import com.dornetec.dianxincalligraphy.mvp.ui.view.VersionView;
import com.dornetec.dianxincalligraphy.utils.FetchUtils;
import com.dornetec.dianxincalligraphy.utils.GlideCatchUtil;
import com.dornetec.dianxincalligraphy.utils.SysUtils;
import com.dornetec.dianxincalligraphy.view.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

/**
 *  设置
 */

public class SettingActivity extends BaseActivity<VersionPresenter> implements VersionView {
    private NoScrollListView listView;
    private List<SetItem> data;
    private SettingAdapter adapter;
    private VersionPresenter presenter;
    /**
     * Filled only by a successful update check; allowInstall and onActivityResult read them, so
     * they stay null until a check succeeds.
     */
    private String mUpdateUrl;
    private String versionName;

    @Override
    protected void initView() {
        super.initView();
        listView = (NoScrollListView) findViewById(R.id.setting_list_view);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_setting_old;
    }

    @Override
    protected void initialize() {
        super.initialize();
        initHeaderView(getResources().getString(R.string.setting));

        // The list must exist before setListData appends to it, and the order in which rows are
        // appended fixes the positions the click switch relies on.
        data = new ArrayList<>();
        adapter = new SettingAdapter();
        listView.setAdapter(adapter);

        setListData();
    }

    @Override
    protected void setListener() {
        super.setListener();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Ignores rapid repeat taps, so one tap cannot start the same action twice.
                if (SysUtils.isFastClick()){
                    return;
                }
                // Positions follow the order of the rows in setListData; reordering the rows there
                // must be mirrored here.
                switch (position) {
                    case 0:
                        clearCache();
                        break;
                    case 1:
                        presenter.checkUpdate();
                        break;
                    case 2:
                        ActivityJumpManager.jumpToWebCommon(SettingActivity.this,getString(R.string.privacy_policy),"http://brushapp.example/MZSM.html");
                        break;
                    case 3:
                        ActivityJumpManager.jumpToWebCommon(SettingActivity.this,getString(R.string.user_agree),"http://brushapp.example/SFKYHXY.html");
                        break;
                    case 4:
                        // Logout clears what FetchUtils stores, closes every open activity through
                        // the App, then opens the login screen.
                        FetchUtils.clearAll(SettingActivity.this);
                        ((App) getApplication()).finishAllActivity();
                        ActivityJumpManager.jumpToLogin(SettingActivity.this);
                        break;
                }
            }
        });
    }

    private void setListData() {
        // The title shows the current cache size in parentheses; clearCache recomputes it after
        // clearing.
        data.add(new SetItem(0, getString(R.string.clear_cache) + "(" + SysUtils.getCache(ctx) + ")", "", false));
        // The subtitle shows the installed version name; the flag comes from
        // FetchUtils.getHasNewVersion.
        data.add(new SetItem(0, getString(R.string.version_update), SysUtils.getVersionName(this), FetchUtils.getHasNewVersion(ctx)));
        data.add(new SetItem(0, getString(R.string.privacy_policy), "", false));
        data.add(new SetItem(0, getString(R.string.user_agree), "", false));
        data.add(new SetItem(0, getString(R.string.login_out), "", false));

        adapter.updateView(data);
    }

    @Override
    public VersionPresenter getPresenter() {
        return new VersionPresenterImpl(this);
    }

    @Override
    public void setPresenter(BasePresenter presenter) {
        this.presenter = (VersionPresenter) presenter;
    }

    /**
     * Clears the app cache and the Glide disk cache, then rewrites row 0's title with the
     * recomputed size and redraws the list.
     */
    private void clearCache() {
        CacheUtils.INSTANCE.clearAllCache(ctx);
        GlideCatchUtil.getInstance().cleanCatchDisk();
        data.get(0).setTitle(getString(R.string.clear_cache) + "(" + SysUtils.getCache(ctx) + ")");
        adapter.updateView(data);
    }

    @Override
    public void onCheckSuccess(VersionResult result) {
        // A failed check only shows the server's message.
        if (result.isSuccess()){
            Version version = result.getData();
            // The download URL joins the host, "fileuploads/" and the relative path; for example,
            // a url of "a.apk" gives PACKAGE_HOST + "fileuploads/a.apk".
            mUpdateUrl = SimonUrl.PACKAGE_HOST + "fileuploads/" + version.getUrl();
            versionName = version.getVersions();
            // Version names are compared as plain strings, so any mismatch, for example "1.2"
            // against "1.10", opens the dialog; equal names show the up-to-date toast.
            if (!TextUtils.equals(SysUtils.getVersionName(ctx), versionName)){
                showDialogUpdate(version.isForce(), formatDesc(version.getDescription()));
            }else {
                showToast("已经是最新版本啦！！！");
            }
        }else {
            showToast(result.getMsg());
        }
    }

    /**
     * The dialog cannot be cancelled; when isForce is true no cancel button is added, so update is
     * the only button.
     */
    private void showDialogUpdate(boolean isForce, String desc) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("版本升级")
                .setIcon(R.mipmap.app_icon)
                .setMessage(desc)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.to_update), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only asks for permission here; the install itself follows in
                        // allowInstall or onActivityResult.
                        requestWRITE_EXTERNAL_STORAGE();
                    }
                });
        if (!isForce)builder.setNegativeButton(getString(R.string.cancel), null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Splits on "//" and joins the parts with newlines, with none after the last part; "a//b"
     * gives "a\nb", and because split drops trailing empty parts, "a//b//" also gives "a\nb".
     */
    private String formatDesc(String desc){
        String[] ss = desc.split("//");
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < ss.length; i++) {
            if (i == ss.length - 1)sb.append(ss[i]);
            else sb.append(ss[i] + "\n");
        }
        return sb.toString();
    }

    /**
     * Permission-granted hook from the base; installs with the URL and name saved by the last
     * successful check.
     */
    @Override
    public void allowInstall() {
        super.allowInstall();
        install(mUpdateUrl, versionName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from request 1001, checks permissions again: installs if they are granted,
        // otherwise shows a cancel toast.
        if (requestCode == 1001){
            if (hasPermissions()){
                install(mUpdateUrl, versionName);
            }else {
                showToast("取消");
            }
        }
    }
}
