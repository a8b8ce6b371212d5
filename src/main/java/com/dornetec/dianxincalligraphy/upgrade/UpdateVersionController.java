/*
 * Downloads an installer package over HTTP into the directory held in PathUtils.path, then hands
 * the saved file to OpenFileUtil to open it. downLoadApk checks external storage on the calling
 * thread and then runs the download on a new background thread. The user learns the outcome either
 * from barDialog being dismissed or from a failure toast posted to the main looper. The target
 * file name combines PathUtils.path, the app name resource and the version passed to the
 * constructor. getFileFromServer does the same copy while reporting progress in kilobytes to a
 * ProgressDialog.
 */
package com.dornetec.dianxincalligraphy.upgrade;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.config.LT;
import com.dornetec.dianxincalligraphy.utils.ResourceUtil;
import com.dornetec.dianxincalligraphy.view.ProgressBarDialog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载新版本安装包并打开安装，调用方法：
 * UpdateVersionController.getInstance(context, updateUrl, version).downLoadApk();
 */
public class UpdateVersionController {
    /**
     * Address of the package to download; read by the background thread in downLoadApk.
     */
    private String updateUrl;
    private Context context;
    private ProgressDialog pd;
    private String version;

    /**
     * Created anew on every downLoadApk call and dismissed on both the success and failure paths
     * of the download thread.
     */
    private ProgressBarDialog barDialog;

    /**
     * Returns a new controller on every call; nothing is cached or shared between instances.
     */
    public static UpdateVersionController getInstance(Context context, String updateUrl, String version) {
        return new UpdateVersionController(context, updateUrl, version);
    }

    public UpdateVersionController(Context context, String updateUrl, String version) {
        this.context = context;
        this.updateUrl = updateUrl;
        this.version = version;
    }

    /**
     * 点击更新提示框上的“确定”时调用
     */
    public void downLoadApk() {
        barDialog = new ProgressBarDialog(context);
        pd = new ProgressDialog(context);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("下载中...");
        pd.setCanceledOnTouchOutside(false);
        pd.setCancelable(false);
        // The storage check runs before the thread starts. When storage is not mounted, only a
        // toast is shown and no download begins.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) { // 判断sd卡是否可用
            Toast.makeText(context, "SD卡不可用", Toast.LENGTH_SHORT).show();
            return;
        }
        new Thread() {

            @Override
            public void run() {

                try {
                    // If storage is unmounted by this point, getFileFromServer2 returns null and
                    // file.toString() throws. Control then lands in the catch block, which shows
                    // the failure toast.
                    File file = UpdateVersionController.this.getFileFromServer2(updateUrl, barDialog);
                    sleep(500);
                    OpenFileUtil.openFileByPath(context, file.toString());
                    barDialog.dismiss();
                } catch (Exception e) {
                    // Toast 只能在主线程显示
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, "文件下载失败了", Toast.LENGTH_SHORT).show();
                        }
                    });
                    barDialog.dismiss();
                    e.printStackTrace();
                }
            }
        }.start(); // 开启线程下载安装包
    }

    public File getFileFromServer2(String path, ProgressBarDialog pd) throws Exception {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) { // 判断sd卡是否可用

            // The 5000 ms limit covers only establishing the connection.
            HttpURLConnection conn = (HttpURLConnection) new URL(path).openConnection();
            conn.setConnectTimeout(5000);

            InputStream is = conn.getInputStream();

            String cachePath = PathUtils.path;
            LT.C_e("位置" + cachePath);
            // The prefix is concatenated with no separator, so PathUtils.path must end with one.
            // For example, prefix "/d/", app name "A" and version "1.2" give "/d/A_1.2.apk".
            File file = new File(cachePath + ResourceUtil.getString(R.string.app_name)+"_"+version + ".apk");
            Log.e("File路径", "" + file);
            // Creates any missing parent directories so that the FileOutputStream below can create
            // the file.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            FileOutputStream fos = new FileOutputStream(file);
            BufferedInputStream bis = new BufferedInputStream(is);
            byte[] buffer = new byte[1024];
            int len;
            // Copies in 1 KB chunks until read returns -1, writing only the len bytes actually
            // read on each pass.
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }

            // Streams are closed only on the normal path; an exception during the copy skips these
            // closes.
            fos.close();
            bis.close();
            is.close();
            LT.C_w("apk大小:" + file.length());
            return file;

        } else {
            // Callers get null rather than an exception when external storage is not mounted.
            return null;
        }
    }


    public File getFileFromServer(String path, ProgressDialog pd) throws Exception {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) { // 判断sd卡是否可用

            HttpURLConnection conn = (HttpURLConnection) new URL(path).openConnection();
            conn.setConnectTimeout(5000);
                // Progress is counted in whole kilobytes by integer division. A 2,560,000-byte
                // body gives a max of 2500, and an unknown length (-1) gives 0.
                pd.setMax(conn.getContentLength() / 1024);
                InputStream is = conn.getInputStream();

                String cachePath = PathUtils.path;
                LT.C_e("位置" + cachePath);
                File file = new File(cachePath + ResourceUtil.getString(R.string.app_name)+"_"+version + ".apk");
                Log.e("File路径", "" + file);
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                FileOutputStream fos = new FileOutputStream(file);
                BufferedInputStream bis = new BufferedInputStream(is);
                byte[] buffer = new byte[1024];
                int len;
                int total = 0;
                while ((len = bis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    total += len;
                    // The running byte total is converted to kilobytes on each chunk. After
                    // 1,024,000 bytes the bar reads 1000.
                    pd.setProgress(total / 1024);
                }

                fos.close();
                bis.close();
                is.close();
                LT.C_w("apk大小:" + file.length());
                return file;

        } else {
            return null;
        }
    }
}
