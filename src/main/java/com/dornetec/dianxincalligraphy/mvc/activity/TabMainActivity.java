/*
 * Hosts the four-tab home screen and checks for an app update when it starts. initialize() runs
 * the update check, builds the fragment list, wires it to the pager and tab bar, and then installs
 * the tab listener. Index 3 of both the fragment list and the tab holders is the Mine tab, and
 * selecting it while logged out opens the login screen. onActivityResult either restores the
 * previous tab or continues the install. The update result stores the download URL and version
 * name in fields, which the permission and install callbacks later read.
 */
package com.dornetec.dianxincalligraphy.mvc.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dornetec.dianxincalligraphy.base.App;
import com.dornetec.dianxincalligraphy.base.SimonUrl;
import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.config.Cons;
import com.dornetec.dianxincalligraphy.interfaces.OnHideKeyboardListener;
import com.dornetec.dianxincalligraphy.mvc.adapter.TabViewPagerAdapter;
import com.dornetec.dianxincalligraphy.mvc.base.BaseHomeActivity;
import com.dornetec.dianxincalligraphy.mvc.fragment.TabExamFragment;
import com.dornetec.dianxincalligraphy.mvc.fragment.TabMallFragment;
import com.dornetec.dianxincalligraphy.mvc.fragment.TabMineFragment;
import com.dornetec.dianxincalligraphy.mvc.fragment.TabStudyFragment;
import com.dornetec.dianxincalligraphy.mvp.entity.result.Version;
import com.dornetec.dianxincalligraphy.mvp.entity.result.VersionResult;
import com.dornetec.dianxincalligraphy.mvp.presenter.BasePresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.VersionPresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.impl.VersionPresenterImpl;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.account.LoginActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.view.VersionView;
import com.dornetec.dianxincalligraphy.upgrade.OpenFileUtil;
import com.dornetec.dianxincalligraphy.utils.FetchUtils;
import com.dornetec.dianxincalligraphy.utils.SysUtils;
import com.dornetec.dianxincalligraphy.view.NoScrollViewPager;
import com.dornetec.dianxincalligraphy.view.tab.DataHolder;
import com.dornetec.dianxincalligraphy.view.tab.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 首页主页面，包括4个tab
 */
public class TabMainActivity extends BaseHomeActivity<VersionPresenter> implements VersionView {

    /**
     * Filled by initFragment(); its order has to match the DataHolder order in init(), because the
     * pager and the tab bar share indices.
     */
    private List<Fragment> fragments;

    private NoScrollViewPager viewPager;
    public SlidingTabLayout slidingTabLayout;

    /**
     * Tab index that was active before the login screen opened; onActivityResult returns the tab
     * bar to it.
     */
    private int lastPos;
    /**
     * Assigned only in setPresenter(); initialize() calls checkUpdate() on it, so setPresenter
     * must run before then or the call hits null.
     */
    private VersionPresenter presenter;

    private OnHideKeyboardListener onHideKeyboardListener;
    /**
     * Set in onCheckSuccess and read later by install() in onActivityResult and allowInstall();
     * both stay null until an update check succeeds.
     */
    private String versionName,mUpdateUrl;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_main_tab;
    }

    @Override
    public void initView() {
        slidingTabLayout = findViewById(R.id.main_tab_layout);
        viewPager = findViewById(R.id.main_tab_pager);
        // Turns off swipe paging on the pager.
        viewPager.setNoScroll(true);
        slidingTabLayout.setDefaultItem(0);
        slidingTabLayout.setLimitPos(3);


    }

    @Override
    protected void initialize() {
        super.initialize();
        // The update check runs before the tabs are built, so a result handled on the UI thread
        // shows its dialog over the home screen.
        presenter.checkUpdate();
        // Must come before init(), because init() hands the fragments list to the pager adapter
        // and a null list would reach it otherwise.
        initFragment();
        init();
        mActivity = this;
        initEvent();
    }

    private void init() {
        viewPager.setAdapter(new TabViewPagerAdapter(getSupportFragmentManager(), fragments));
        List<DataHolder> holders = new ArrayList<>();
        holders.add(setDataHolder(R.mipmap.tab_home_unpressed1, R.mipmap.tab_home_pressed1, getString(R.string.tab1)));
        holders.add(setDataHolder(R.mipmap.tab_home_unpressed2, R.mipmap.tab_home_pressed2, getString(R.string.tab2)));
        holders.add(setDataHolder(R.mipmap.tab_home_unpressed3, R.mipmap.tab_home_pressed3, getString(R.string.tab3)));
        holders.add(setDataHolder(R.mipmap.tab_home_unpressed4, R.mipmap.tab_home_pressed4, getString(R.string.tab4)));
        // Adds one tab per holder, in list order, so tab 0 is the exam fragment and tab 3 is the
        // Mine fragment.
        slidingTabLayout.setUpViewPager(viewPager, holders);
    }

    /**
     * Builds a tab entry from its unselected and selected icons and its label, using darkOrange as
     * the highlight colour.
     */
    private DataHolder setDataHolder(int unpressId, int pressId, String text){
        return new DataHolder(getResources().getDrawable(unpressId),
                getResources().getDrawable(pressId), text,  getResources().getColor(R.color.darkOrange));
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(new TabExamFragment());
        fragments.add(new TabStudyFragment());
        fragments.add(new TabMallFragment());
        fragments.add(new TabMineFragment());
    }

    @Override
    public VersionPresenter getPresenter() {
        return new VersionPresenterImpl(this);
    }

    @Override
    public void setPresenter(BasePresenter presenter) {
        this.presenter = (VersionPresenter) presenter;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume while the application's canInstall flag is set and an APK file is
        // recorded, so the installer opens again each time the user returns to this screen.
        if (((App) getApplication()).canInstall){
            if (((App) getApplication()).apk_file != null){
                OpenFileUtil.openFileByPath(this,((App) getApplication()).apk_file.toString());
            }
        }
    }

    private void initEvent() {

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        slidingTabLayout.setOnTabSelectListener(new SlidingTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelected(int position,int lastPosition) {

                // The Mine tab needs a login. The tab that was showing before is saved so it can
                // be restored if the login returns the tab-main result code.
                if (position == 3 && !FetchUtils.isLogin(ctx)) {
                    lastPos = lastPosition;
                    Intent intent = new Intent(ctx, LoginActivity.class);
                    startActivityForResult(intent,Cons.REQUEST_CODE_TAB_MAIN_ACTIVITY);
                }
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked here, not the request code, so any activity that returns
        // this code moves the tab bar back to lastPos.
        if (resultCode == Cons.RESULT_CODE_TAB_MAIN_ACTIVITY){
            slidingTabLayout.setPosition(lastPos);
        }
        // Request 1001 is where the install-permission screen returns. The install goes ahead only
        // if the permissions are now granted; otherwise a cancel toast is shown.
        if (requestCode == 1001){
            if (hasPermissions()){
                install(mUpdateUrl,versionName);
            }else {
                showToast("取消");
            }
        }

    }

    public void setOnHideKeyboardListener(OnHideKeyboardListener onHideKeyboardListener) {
        this.onHideKeyboardListener = onHideKeyboardListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On each finger-down the listener can hide the keyboard. The event is still passed to
        // super, so it is not consumed.
        if (onHideKeyboardListener != null){
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    onHideKeyboardListener.hideKeyboard(event);
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCheckSuccess(VersionResult versionResult) {
        if (versionResult.isSuccess()){
            Version version = versionResult.getData();
            // The server sends a relative file path; it is prefixed with the package host and the
            // fileuploads/ folder to build the download URL.
            mUpdateUrl = SimonUrl.PACKAGE_HOST + "fileuploads/" + version.getUrl();
            versionName = version.getVersions();
            // Plain string inequality triggers the dialog. For example, installed "1.2.0" against
            // server "1.1.9" still counts as a new version.
            if (!TextUtils.equals(SysUtils.getVersionName(ctx),versionName)){
                String dec = version.getDescription();
                showDialogUpdate(version.isForce(),formatDesc(dec));
                FetchUtils.setHasNewVersion(ctx,true);
            }else {
                FetchUtils.setHasNewVersion(ctx,false);
            }
        }else {
            // A failed result clears the new-version flag, just as a matching version does.
            FetchUtils.setHasNewVersion(ctx,false);
        }
    }

    /**
     * Splits the server description on "//" and joins the parts with newlines. "a//b//c" becomes
     * "a\nb\nc"; "a//b//" becomes "a\nb", because split drops trailing empty parts.
     */
    private String formatDesc(String dec){
        String[] ss = dec.split("//");
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < ss.length; i++) {
            if (i == ss.length - 1){
                sb.append(ss[i]);
            }else {
                sb.append(ss[i]+"\n");
            }
        }
        return sb.toString();
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. When must is true there is no cancel
     * button, so updating is the only way to close it.
     */
    private void showDialogUpdate(boolean must,String dec){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("版本升级")
                .setIcon(R.mipmap.app_icon)
                .setMessage(dec)
                //点击对话框以外的区域是否让对话框消失
                .setCancelable(false)
                //设置正面按钮
                .setPositiveButton(getString(R.string.to_update), (dialog, which) -> {
                    // Asks for storage permission first. The install itself happens in
                    // allowInstall() or in onActivityResult, which both read the URL and version
                    // stored earlier.
                    requestWRITE_EXTERNAL_STORAGE();
                });
        if (!must) builder.setNegativeButton(getString(R.string.cancel), null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void allowInstall() {
        super.allowInstall();
        // Uses the URL and version name saved by onCheckSuccess, so this depends on an earlier
        // successful update check.
        install(mUpdateUrl,versionName);
    }
}
