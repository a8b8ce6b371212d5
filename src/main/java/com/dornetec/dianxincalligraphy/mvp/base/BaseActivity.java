/*
 * Base activity that fixes the startup order for its subclasses and bundles shared helpers.
 * onCreate registers a receiver for download-progress broadcasts and records this activity in the
 * static field. It then calls the onCreate and onCreated hooks, then init, which sets the layout,
 * looks up the load views, and runs initView, initialize and setListener in that order. The
 * broadcasts drive one progress dialog, created on start and dismissed on success. Other helpers
 * read stored user and VIP data, show a confirm dialog that reports a caller-chosen flag, swap
 * fragments, pick or crop images, and place the APK install behind storage and unknown-source
 * permissions.
 */
package com.dornetec.dianxincalligraphy.mvp.base;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.config.Cons;
import com.dornetec.dianxincalligraphy.config.LT;
import com.dornetec.dianxincalligraphy.mvp.entity.result.UserInfo;
import com.dornetec.dianxincalligraphy.mvp.entity.result.VIPLevel;
import com.dornetec.dianxincalligraphy.mvp.presenter.BasePresenter;
import com.dornetec.dianxincalligraphy.mvp.receiver.DownProgressReceiver;
import com.dornetec.dianxincalligraphy.mvp.receiver.IDownProgressBiz;
import com.dornetec.dianxincalligraphy.mvp.service.DownApkService;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.camera.ClipImageActivity;
import com.dornetec.dianxincalligraphy.utils.FetchUtils;
import com.dornetec.dianxincalligraphy.utils.ObjectUtils;
import com.dornetec.dianxincalligraphy.utils.ProviderUtil;
import com.dornetec.dianxincalligraphy.utils.SysUtils;
import com.dornetec.dianxincalligraphy.view.DialogView;
import com.dornetec.dianxincalligraphy.view.LoadView;
import com.dornetec.dianxincalligraphy.view.ProgressBarDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.data.ImagePickerCropParams;
import com.lwkandroid.imagepicker.utils.GlideImagePickerDisplayer;

import java.io.File;
import java.util.List;
import java.util.Random;

public class BaseActivity<P extends BasePresenter> extends BaseAbstractActivity<P> {

    /**
     * Static, so it always points at the most recently created BaseActivity. The storage
     * permission request uses it, even when a different activity is in the foreground.
     */
    public static Activity mActivity;

    /**
     * Zero means no layout: init skips setContentView when getContentLayoutId returns it, so a
     * subclass can set its own content in an earlier hook.
     */
    public final int NO_LAYOUT_RESOURCE = 0;

    protected Context ctx;

    protected LoadView loadView;

    protected RelativeLayout loadViewLayout;

    protected DialogView dialogView;

    protected LinearLayout emptyView;

    /**
     * Stays null until a start broadcast arrives, and is reset to null on success.
     */
    private ProgressBarDialog downApkBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 通过StrictMode传递Uri
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= 24) {
            builder.detectFileUriExposure();
        }
        // Registration comes before the subclass hooks and is paired with the unregister call in
        // onDestroy, so each created activity holds one registration for its lifetime.
        registerDownApkReceiver();
        ctx = this;
        mActivity = this;
        // The no-argument hook runs before onCreated, and both run before init. Work that must
        // happen before the layout is set or the views are looked up belongs in these hooks.
        onCreate();
        onCreated(savedInstanceState);
        init();
    }

    // 接收下载APK的进度广播，显示下载进度条
    private DownProgressReceiver downProgressReceiver = new DownProgressReceiver(new IDownProgressBiz() {
        @Override
        public void onReceive(Context outContext, Intent intent) {
            // The flag extra picks the phase. A broadcast without that extra gives a null string,
            // and a switch on a null String throws NullPointerException.
            switch (intent.getStringExtra("flag")) {
                case "start":
                    // Max falls back to 0 when the extra is missing. An existing dialog is reused,
                    // so a second start only passes the new maximum and shows the dialog again.
                    int max = intent.getIntExtra("max", 0);
                    if (downApkBar == null) {
                        downApkBar = new ProgressBarDialog(BaseActivity.this);
                    }
                    downApkBar.setMaxT(max).show();
                    break;
                // The dialog is only created on "start". A "DOWNING" or "success" broadcast that
                // arrives first, or a second "success", is ignored.
                case "DOWNING":
                    int progress = intent.getIntExtra("progress", 0);
                    if (downApkBar != null) {
                        downApkBar.setProgress(progress);
                    }
                    break;
                case "success":
                    if (downApkBar != null) {
                        downApkBar.dismiss();
                        // Cleared so the next "start" builds a new dialog against this
                        // activity.
                        downApkBar = null;
                    }
                    break;
                default:
                    break;
            }
        }
    });

    /**
     * Only this one action string is matched, so the progress broadcasts must be sent with it.
     */
    private void registerDownApkReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.dornetec.dianxincalligraphy.downapk.receiver");
        registerReceiver(downProgressReceiver, filter);
    }

    private void unRegisterDownApkReceiver() {
        unregisterReceiver(downProgressReceiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterDownApkReceiver();
    }

    /**
     * Order matters here. The layout must be set before findViewById can find the load views, and
     * initView runs before setListener so the listeners have their views. If no layout has been
     * set by now, both lookups return null.
     */
    private void init() {
        getPresenter();
        if (getContentLayoutId() != NO_LAYOUT_RESOURCE) {
            setContentView(getContentLayoutId());
        }
        loadView = (LoadView) findViewById(getLoadViewId());
        loadViewLayout = (RelativeLayout) findViewById(getLoadViewLayoutId());
        initView();
        initialize();
        setListener();
    }

    public void onCreate() {
    }

    public void onCreated(Bundle savedInstanceState) {
    }

    @Override
    public void requestError() {
    }

    @Override
    public void setPresenter(BasePresenter presenter) {
    }

    /**
     * Returns null in this base; a subclass that uses a presenter overrides it.
     */
    @Override
    public P getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // Finds the shared empty-state layout. It stays null when the content lacks that id, and
        // showEmptyView or hideEmptyView then throw.
        emptyView = (LinearLayout) findViewById(R.id.empty_layout);
    }

    public int getLoadViewId() {
        return R.id.load_view;
    }

    public int getLoadViewLayoutId() {
        return R.id.layout_load_view;
    }

    /**
     * Ends both the load-more and the pull-to-refresh state, so the caller need not know which one
     * started the request. A null view is ignored.
     */
    public void refreshComplete(XRecyclerView mRecyclerView) {
        if (mRecyclerView != null) {
            mRecyclerView.loadMoreComplete();
            mRecyclerView.refreshComplete();
        }
    }

    @Override
    protected int getContentLayoutId() {
        return NO_LAYOUT_RESOURCE;
    }

    public String getUserId_2() {
        return FetchUtils.getUserId(this);
    }

    /**
     * The stored icon index selects an entry of Cons.icons; an index outside that array throws.
     */
    public int getUserIcon() {
        return Cons.icons[FetchUtils.getUserIcon(this)];
    }

    public String getUserName() {
        return getUserInfo().getUserNickName();
    }

    public String getPhone() {
        return getUserInfo().getUserName();
    }

    /**
     * Index 0 counts as having no chosen icon.
     */
    public boolean isHasIcon() {
        return FetchUtils.getUserIcon(this) != 0;
    }


    public UserInfo getUserInfo() {
        return FetchUtils.getUserInfo(this);
    }

    public VIPLevel getVipInfo() {
        return FetchUtils.getVipInfo(this);
    }

    /**
     * Any level whose name differs from the plain-user name counts as VIP, and that includes a
     * null name.
     */
    public boolean isVip() {
        return !TextUtils.equals("普通用户", getVipInfo().getName());
    }

    public boolean isLogin() {
        return FetchUtils.isLogin(this);
    }

    /**
     * dialogView always points at the latest dialog. The flag comes back unchanged to onDialogSure
     * or onDialogCancel, so one activity can tell several dialogs apart, e.g. flag 1 for delete
     * and flag 2 for logout.
     */
    public void showDialogView(String message, String title, int messageResId, String sureText, int sureResId, final int flag) {
        dialogView = new DialogView(this);
        dialogView.setMessage(message)
                .setTitle(title)
                .setSingle(false)
                .setMessageColor(messageResId)
                .setSureText(sureText)
                .setSureColor(sureResId)
                .setOnClickBottomListener(new DialogView.OnClickBottomListener() {
                    @Override
                    public void onSureClick() {
                        // On confirm the dialog is cleared before the hook runs, so the hook may
                        // open a new dialog through showDialogView. On cancel the hook runs first,
                        // so a dialog opened inside onDialogCancel is dismissed at once by the
                        // following dismiss call.
                        dismiss();
                        onDialogSure(flag);
                    }

                    @Override
                    public void onCancelClick() {
                        onDialogCancel(flag);
                        dismiss();
                    }
                })
                .show();
    }

    public void onDialogSure(int flag) {
    }

    public void onDialogCancel(int flag) {
    }

    public boolean isShowing() {
        return ObjectUtils.isNotNull(dialogView) ? dialogView.isShowing() : false;
    }

    /**
     * Nulling the field makes isShowing report false afterwards, and a repeated call then does
     * nothing.
     */
    public void dismiss() {
        if (dialogView != null) {
            dialogView.dismiss();
            dialogView = null;
        }
    }

    /**
     * The wrapper layout and the spinner are toggled together, and the animation starts or stops
     * with them. The views come from getLoadViewId and getLoadViewLayoutId, and the call throws
     * when the layout lacks them.
     */
    public void loadingView(boolean visible) {
        if (visible) {
            loadViewLayout.setVisibility(View.VISIBLE);
            loadView.setVisibility(View.VISIBLE);
            loadView.startLoad();
        } else {
            loadViewLayout.setVisibility(View.GONE);
            loadView.setVisibility(View.GONE);
            loadView.stopLoad();
        }
    }


    /**
     * Shows one fragment and hides every other visible fragment in a single transaction. When a
     * fragment with the tag already exists, that instance is shown and the passed one is not
     * added, so repeated calls with the same tag reuse the first instance.
     */
    public void addFragment(Fragment fragment, int layoutId, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment fg = fragmentManager.findFragmentByTag(tag);
        if (fg == null && !fragment.isAdded()) {
            ft.add(layoutId, fragment, tag);
        }
        // The list holds only fragments already in the manager, so a fragment added in this
        // uncommitted transaction is not hidden. A tagged fragment that was visible gets both hide
        // and show queued, and the later show wins.
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null) {
            for (Fragment fm : fragments) {
                if (!fm.isHidden()) {
                    ft.hide(fm);
                }
            }
        }
        if (fg == null) {
            ft.show(fragment);
        } else {
            ft.show(fg);
        }
        ft.commit();
    }

    /**
     * Returns a value from 0 to maxNum minus 1. maxNum must be positive, or Random throws
     * IllegalArgumentException.
     */
    public int getRandomNum(int maxNum) {
        return new Random().nextInt(maxNum);
    }

    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
    }

    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    /**
     * A null list leaves the empty view unchanged, an empty list shows it, and any item hides it.
     */
    public void setEmptyView(List list) {
        if (ObjectUtils.isNull(list)) return;
        if (list.size() > 0) {
            hideEmptyView();
        } else {
            showEmptyView();
        }
    }


    /**
     * From Android 8.0 the user must grant the install permission before installing; earlier
     * versions go straight on. allowInstall is the hook that runs once installing is allowed.
     */
    public void isAndroidO() {
        //获取手机SDK版本 对应 Android版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean hasInstallPermission = getPackageManager().canRequestPackageInstalls();
            if (!hasInstallPermission) {
                //若无权限 提示打开安装未知应用权限
                showUnknownTips();
            } else {
                //有权限则直接安装
                allowInstall();
            }
        } else {
            allowInstall();
        }
    }

    public void allowInstall() {
    }

    /**
     * 弹出提示框
     */
    public void showUnknownTips() {
        // The dialog cannot be cancelled, so the user must choose. Confirm opens the system
        // unknown-sources settings, and cancel only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("提示");
        builder.setMessage("安装app需要您勾选允许安装未知应用权限，请去设置中开启此权限,是否同意?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openPermissions();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create();
        builder.show();
    }

    /**
     * canRequestPackageInstalls exists only from API 26, so call this only on Android 8.0 or
     * later.
     */
    public boolean hasPermissions() {
        return getPackageManager().canRequestPackageInstalls();
    }

    /**
     * Hands the URL and version to DownApkService in the apk_url and version extras.
     */
    public void install(String url, String version) {
        Intent intent = new Intent(this, DownApkService.class);
        intent.putExtra("apk_url", url);
        intent.putExtra("version", version);
        startService(intent);
    }

    /**
     * 开启安装未知应用权限
     */
    public void openPermissions() {
        // Request code 1001 identifies the return from this settings screen in onActivityResult.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        startActivityForResult(intent, 1001);
    }

    public String getNullOrEmptyString(String str) {
        return isNullOrEmpty(str) ? "" : str;
    }

    /**
     * TextUtils.isEmpty also treats null as empty, so the first check only short-circuits.
     */
    public boolean isNullOrEmpty(String str) {
        return str == null || TextUtils.isEmpty(str);
    }

    /**
     * The user's icon serves as both placeholder and error image, so a user with no photo sees
     * that icon. A null or empty photo is turned into an empty string before loading.
     */
    public void loadHeaderImg(ImageView view) {
        RequestOptions options = new RequestOptions()
                .placeholder(getUserIcon())
                .error(getUserIcon())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(view.getContext())
                .asBitmap()
                .load(getNullOrEmptyString(getUserInfo().getPhoto()))
                .apply(options)
                .into(view);
    }

    /**
     * Dims the window to half opacity while the bottom popup is open. Full opacity comes back in
     * the dismiss listener, which fires for a button press and for an outside touch alike. Camera
     * opens the picker in camera-only mode, and photo opens single-image picking.
     */
    public void showCameraRollDialog() {
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_camera_roll_popupwindow, null);
        TextView btnCamera = (TextView) contentView.findViewById(R.id.btn_camera);
        TextView btnPhoto = (TextView) contentView.findViewById(R.id.btn_photo);
        TextView btnCancel = (TextView) contentView.findViewById(R.id.btn_cancel);
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that a touch outside the popup can dismiss it.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        View view = getWindow().getDecorView();
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });

        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoAlbum(ImagePickType.ONLY_CAMERA);
                popupWindow.dismiss();
            }
        });
        btnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoAlbum(ImagePickType.SINGLE);
                popupWindow.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    public void gotoAlbum(ImagePickType pickType) {
        // The cache path lies inside the app-specific external files folder. The picked image
        // returns to onActivityResult under Cons.ALBUM_REQUEST_CODE.
        String path = getExternalFilesDir(null) + "/mypics/photos/";
        new ImagePicker()
                .pickType(pickType)
                .needCamera(true)
                .cachePath(path)
                .doCrop(new ImagePickerCropParams(1, 1, 0, 0))
                .displayer(new GlideImagePickerDisplayer())
                .start(this, Cons.ALBUM_REQUEST_CODE);
    }

    /**
     * Uses the static mActivity rather than this, so the check and the request go through the most
     * recently created activity. If permission is already granted it moves straight to isAndroidO.
     * Otherwise the answer reaches that activity's onRequestPermissionsResult under the
     * download-APK code.
     */
    public void requestWRITE_EXTERNAL_STORAGE() {
        if (ContextCompat.checkSelfPermission(mActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    Cons.WRITE_EXTERNAL_FOR_DOWN_APK_STORAGE_REQUEST_CODE);
        } else {
            // 有权限做的事情
            isAndroidO();
        }
    }

    /**
     * Sends each request code to its next step. A camera storage grant opens the camera picker, a
     * read storage grant opens single-image picking, and a download-APK grant goes on to the
     * install-permission check. grantResults must hold at least one entry.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Cons.WRITE_EXTERNAL_FOR_CAMERA_STORAGE_REQUEST_CODE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 去执行 用户选择了同意授权想要执行的操作
                gotoAlbum(ImagePickType.ONLY_CAMERA);
            } else {
                // 告诉 用户授权被拒绝 做相关操作 这个要视你的情况而定
                LT.C_w("权限拒绝");
            }
        } else if (requestCode == Cons.READ_EXTERNAL_STORAGE_REQUEST_CODE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 去执行 用户选择了同意授权想要执行的操作
                gotoAlbum(ImagePickType.SINGLE);
            } else {
                // 告诉 用户授权被拒绝 做相关操作 这个要视你的情况而定
                LT.C_w("权限拒绝");
            }
        }
        if (requestCode == Cons.WRITE_EXTERNAL_FOR_DOWN_APK_STORAGE_REQUEST_CODE) {
            if (requestCode == Cons.WRITE_EXTERNAL_FOR_DOWN_APK_STORAGE_REQUEST_CODE) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 去执行 用户选择了同意授权想要执行的操作
                    isAndroidO();
                }
            } else {
                // 告诉 用户授权被拒绝 做相关操作 这个要视你的情况而定
                LT.C_w("权限拒绝");
            }
        }
    }


    /**
     * 跳转相机
     */
    public void gotoCamera() {
        // createCameraTempFile must have set imgFile first. Below Android 7.0 a file Uri is
        // passed; from 7.0 on a content Uri from the app's FileProvider is used, because sharing
        // file Uris with other apps throws there.
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            uri = Uri.fromFile(imgFile);
        } else {
            uri = FileProvider.getUriForFile(this,
                    ProviderUtil.getFileProviderName(this), imgFile);
        }
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(openCameraIntent, Cons.REQUEST_CAPTURE);
    }

    /**
     * 从相册获取
     */
    private void gotoPhoto() {
        // Opens a chooser over the gallery images; the choice returns under Cons.REQUEST_PICK.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), Cons.REQUEST_PICK);
    }


    /**
     * Both overloads open the crop screen under Cons.REQUEST_CROP_PHOTO. This one sends the image
     * as the intent data, the other as a path extra, and a null input returns without starting
     * anything.
     */
    public void gotoClipActivity(Uri uri, int type) {
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, ClipImageActivity.class);
        intent.putExtra("type", type);
        intent.setData(uri);
        startActivityForResult(intent, Cons.REQUEST_CROP_PHOTO);
    }

    public void gotoClipActivity(String path, int type) {
        if (path == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, ClipImageActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("path", path);
        startActivityForResult(intent, Cons.REQUEST_CROP_PHOTO);
    }

    protected File imgFile;

    /**
     * Restoring from the saved state keeps the photo path when the activity is recreated while the
     * camera app is open, so the imgFile key must be written when the state is saved. Otherwise a
     * new file named by the current time in milliseconds plus .jpg is placed in an image folder on
     * external storage.
     */
    public void createCameraTempFile(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("imgFile")) {
            imgFile = (File) savedInstanceState.getSerializable("imgFile");
        } else {
            imgFile = new File(SysUtils.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"), System.currentTimeMillis() + ".jpg");
        }
    }
}
