/*
 * Downloads an APK in the background with the xUtils HTTP client and reports progress through
 * broadcasts. Each start command reads the URL and version from the intent and saves the download
 * under a name built from the app label and version, inside the app's external files directory.
 * Progress goes out as one START broadcast carrying the total size, then DOWNING broadcasts
 * carrying bytes so far, then SUCCESS. A finished file must declare this app's package name and
 * carry the same signer set; if it does, it is passed to OpenFileUtil and recorded on the App
 * object as installable, otherwise it is deleted and that App state is cleared.
 */
package com.dornetec.dianxincalligraphy.mvp.service;

import android.app.Service;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Environment;
import android.os.IBinder;

import com.dornetec.dianxincalligraphy.base.App;
import com.dornetec.dianxincalligraphy.config.LT;
import com.dornetec.dianxincalligraphy.upgrade.OpenFileUtil;
import com.dornetec.dianxincalligraphy.upgrade.PathUtils;
import com.dornetec.dianxincalligraphy.utils.ToastUtil;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashSet;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 后台下载APK包
 */

public class DownApkService extends Service {

    /**
     * Values put under the "flag" extra of each broadcast; START also carries "max", DOWNING
     * carries "progress", and SUCCESS carries nothing else.
     */
    public static final String START = "start";
    public static final String DOWNING = "DOWNING";
    public static final String SUCCESS = "success";
    private static final String TAG = "DownApkService:";
    /**
     * Directory prefix ending in a slash, set in onCreate and prepended to the file name in
     * onStartCommand.
     */
    private String apk_dir = "";
    /**
     * Set when a download starts and cleared on the first progress callback, so the total size is
     * broadcast once per download.
     */
    private boolean isStart;


    @Override
    public void onCreate() {
        super.onCreate();
        initAPKDir();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LT.C_e(TAG + "onStartCommand");
        // Without an intent there is no URL, so no download starts and the system is told not to
        // restart the service for it.
        if (intent == null) {
            return START_NOT_STICKY;
        }
        String url = intent.getStringExtra("apk_url");
        String version = intent.getStringExtra("version");
        LT.C_e(TAG + "url=" + url);
        // With an app label of Demo and version 2.1 the file is apk_dir + "Demo_2.1.apk"; a
        // missing version extra gives "Demo_null.apk".
        downApk(url, apk_dir + getApplicationName() + "_" + version + ".apk");
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 创建自定义文件夹
     */
    private void initAPKDir() {
        if (isHasSdcard()) {
            apk_dir = Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/VersionChecker/";
            LT.C_d("SD卡路径" + apk_dir);
        } else {
            apk_dir = getApplicationContext().getFilesDir()
                    .getAbsolutePath() + "/VersionChecker/";
            LT.C_d("app的包名路径" + apk_dir);
        }
        // The directory finally used is the app's external files directory plus a slash, stored
        // both in PathUtils.path and in apk_dir.
        PathUtils.path = getExternalFilesDir(null).toString() + "/";
        apk_dir = PathUtils.path;

        File file = new File(apk_dir);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    private boolean isHasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 下载apk包
     *
     * @param url      下载的地址
     * @param saveName 保存路径
     */
    private void downApk(String url, String saveName) {

        RequestParams params = new RequestParams(url);
        //设置断点续传
        params.setSaveFilePath(saveName);
        params.setAutoResume(true);
        //自动为文件命名
        params.setAutoRename(true);
        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onWaiting() {
                LT.C_d("文件下载处于等待状态");
            }

            @Override
            public void onStarted() {
                LT.C_d("开始后台下载更新文件");
                isStart = true;
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                //当前下载
                int c = Long.valueOf(current).intValue();
                //总文件
                int t = Long.valueOf(total).intValue();
                // Byte counts are narrowed to int for the extras; only the first callback after
                // onStarted sends the total as the maximum, and every callback then sends the
                // current count.
                if (isStart) {
                    //正在下载文件
                    sendDowncast(START, t);
                    isStart = false;
                }

                sendDowncast(DOWNING, c);
                LT.C_e("APK下载中:" + "current：" + current + "，total：" + total);

            }

            @Override
            public void onSuccess(File file) {
                LT.C_d("下载完成" + file.toString());
                //下载完成
                sendDowncast(SUCCESS, 0);
                // The SUCCESS broadcast has already gone out even when this check rejects the
                // file; a rejected file is deleted and the App install fields are cleared.
                if (!isSignedAsThisApp(file)) {
                    LT.C_d("安装包签名校验失败" + file.toString());
                    ToastUtil.show("[安装包校验失败]");
                    file.delete();
                    ((App) getApplication()).canInstall = false;
                    ((App) getApplication()).apk_file = null;
                    return;
                }
                // Only a file that passed the check reaches here; it is handed to OpenFileUtil and
                // then marked installable on App.
                OpenFileUtil.openFileByPath(DownApkService.this, file.toString());
                ((App) getApplication()).canInstall = true;
                ((App) getApplication()).apk_file = file;

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                LT.C_d("下载失败" + throwable.getMessage());
                LT.C_d("下载失败" + throwable.getLocalizedMessage());
                LT.C_d("下载失败" + throwable.toString());
                // Shows the error message and resets the App install state in the same way as for
                // a rejected file.
                ToastUtil.show("["+throwable.getMessage()+"]");
                ((App) getApplication()).canInstall = false;
                ((App) getApplication()).apk_file = null;
            }

            @Override
            public void onCancelled(CancelledException e) {
                LT.C_d("文件下载结束，停止下载器");
            }

            @Override
            public void onFinished() {
                LT.C_d("下载结束");
            }
        });

    }

    /**
     * 发送下载广播
     *
     * @param flag
     */
    private void sendDowncast(String flag, int value) {
        Intent intent = new Intent();
        // Adds the extra that matches the flag; SUCCESS adds none, and the flag itself is added
        // below in every case.
        switch (flag) {
            case START:
                intent.putExtra("max", value);
                break;
            case DOWNING:
                intent.putExtra("progress", value);
                break;
            case SUCCESS:
                break;
        }

        intent.putExtra("flag", flag);

        // Progress receivers have to register for this action string to get these broadcasts.
        intent.setAction("com.dornetec.dianxincalligraphy.downapk.receiver");
        sendBroadcast(intent);
    }

    /**
     * 校验安装包的包名和签名与当前应用一致
     */
    private boolean isSignedAsThisApp(File file) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(),
                    PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(),
                    PackageManager.GET_SIGNATURES);
            // Fails when the archive can't be parsed or either side has no signatures, so an empty
            // set is never counted as matching another empty set.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            if (!getPackageName().equals(archive.packageName)) {
                return false;
            }
            // Signers are compared as sets, so order and duplicates don't matter: archive [A,B]
            // matches installed [B,A], while [A] does not match [A,B].
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            // Failing to look up this app's own package counts as a failed check.
            return false;
        }
    }

    /**
     * 求百分比
     *
     * @return
     */
    private String getPercent(int d, int z) {
        // Example: d=25 and z=200 give 0.125, which is formatted as "12.50%".
        double og = ((d * 1.0) / z);
        DecimalFormat df = new DecimalFormat("0.00%");
        return df.format(og);
    }

    /**
     * 获取app的名称
     */
    private String getApplicationName() {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = getApplicationContext().getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            applicationInfo = null;
        }
        // The label is the display name, and it becomes the start of the saved file name.
        String applicationName =
                (String) packageManager.getApplicationLabel(applicationInfo);
        return applicationName;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
