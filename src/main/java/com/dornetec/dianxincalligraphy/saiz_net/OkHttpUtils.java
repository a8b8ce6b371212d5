/*
 * Holds one process-wide OkHttpClient behind a lazily created singleton. The constructor builds it
 * with fixed read, write and connect timeouts and a logging interceptor. addInterceptor and
 * setCache each swap in a rebuilt copy made with newBuilder, so they must run before
 * getOkHttpClient is read: a client fetched earlier keeps its old settings.
 */
package com.dornetec.dianxincalligraphy.saiz_net;

import android.content.Context;

import com.dornetec.dianxincalligraphy.saiz_net.interceptor.LogIntercepter;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * OKhttp3 封装
 *
 */
class OkHttpUtils {
    private final String TAG = "OkHttpUtils";
    private static volatile OkHttpUtils sInstance;
    private OkHttpClient mOkHttpClient;

    /**
     * 设缓存 10 M
     */
    private static final long HTTP_RESPONSE_DISK_CACHE_MAX_SIZE = 10 * 1024 * 1024;
    /**
     * 默认的读取超时时间 15s
     */
    public static final long DEFAULT_READ_TIMEOUT_MILLIS = 15 * 1000;
    /**
     * 默认的写入超时时间 20s
     */
    public static final long DEFAULT_WRITE_TIMEOUT_MILLIS = 20 * 1000;
    /**
     * 默认的连接超时时间 20s
     */
    public static final long DEFAULT_CONNECT_TIMEOUT_MILLIS = 20 * 1000;

    private OkHttpUtils() {

        mOkHttpClient = new OkHttpClient.Builder()
                .readTimeout(DEFAULT_READ_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                .writeTimeout(DEFAULT_WRITE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                .connectTimeout(DEFAULT_CONNECT_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                .addInterceptor(new LogIntercepter()) // 日志拦截器
                .build();
    }


    public OkHttpUtils addInterceptor(Interceptor interceptor) {
        // Each call appends one more interceptor after the logging one and any added before;
        // passing the same interceptor twice makes it run twice per request.
        mOkHttpClient = mOkHttpClient.newBuilder().addInterceptor(interceptor).build();
        return this;
    }


    public static OkHttpUtils getInstance() {
        synchronized (OkHttpUtils.class) {
            // The lock is taken on every call, so only the first caller constructs the instance
            // and every later caller gets that same object.
            if (sInstance == null) {
                sInstance = new OkHttpUtils();
            }
        }
        return sInstance;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }


    public OkHttpUtils setCache(Context context) {
        // Taking the directory from the application context gives the same path whichever Context
        // is passed in; if it is null the client is returned unchanged, without a cache.
        File cacheDir = context.getApplicationContext().getCacheDir();
        if (cacheDir != null) {
            File responseCacheDir = new File(cacheDir, "HttpResponseCache");
            // The cache lives in the HttpResponseCache subfolder and is capped at 10 * 1024 * 1024
            // = 10485760 bytes.
            mOkHttpClient = mOkHttpClient.newBuilder().cache(new Cache(responseCacheDir, HTTP_RESPONSE_DISK_CACHE_MAX_SIZE)).build();
        }
        return this;
    }
}
