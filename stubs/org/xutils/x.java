/*
 * Stands in for xUtils3's org.xutils.x (not served): x.http().get(params, callback) downloads
 * params' URL into its save path on a background thread and reports the steps on the main thread.
 */
package org.xutils;

import android.os.Handler;
import android.os.Looper;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class x {
    private static final HttpManager HTTP = new HttpManager();

    public static HttpManager http() {
        return HTTP;
    }

    public static class HttpManager {
        private final OkHttpClient client = new OkHttpClient();
        private final Handler main = new Handler(Looper.getMainLooper());

        /** The result type is the saved File. */
        @SuppressWarnings("unchecked")
        public <T> void get(RequestParams params, Callback.CommonCallback<T> callback) {
            // This get returns nothing to cancel with and ignores the request's autoResume and
            // autoRename, while xUtils returns a Cancelable and honours both.
            Callback.ProgressCallback<T> progress = callback instanceof Callback.ProgressCallback ? (Callback.ProgressCallback<T>) callback : null;
            if (progress != null) progress.onWaiting();
            new Thread(() -> {
                File file = new File(params.getSaveFilePath());
                try (Response response = client.newCall(new Request.Builder().url(params.getUri()).build()).execute()) {
                    if (!response.isSuccessful()) throw new java.io.IOException("HTTP " + response.code());
                    long total = response.body().contentLength(), current = 0;
                    if (progress != null) main.post(progress::onStarted);
                    if (file.getParentFile() != null) file.getParentFile().mkdirs();
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) != -1; ) {
                            out.write(buf, 0, n);
                            final long done = current += n;
                            if (progress != null) main.post(() -> progress.onLoading(total, done, true));
                        }
                    }
                    main.post(() -> {
                        callback.onSuccess((T) file);
                        callback.onFinished();
                    });
                } catch (Exception e) {
                    main.post(() -> {
                        // isOnCallback is always false here, while xUtils passes true for errors
                        // thrown by the callback itself.
                        callback.onError(e, false);
                        callback.onFinished();
                    });
                }
            }).start();
        }
    }
}
