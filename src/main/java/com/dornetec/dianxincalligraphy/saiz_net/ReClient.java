/*
 * Wraps a Retrofit instance that turns API interfaces into callable services, and is created
 * through the nested Builder. The Builder gathers OkHttp settings (timeouts, interceptors) in an
 * OkHttpClient.Builder and call adapters in a Retrofit.Builder, while the base URL and converter
 * wait in fields until build(). build() first creates the OkHttpClient, then the Retrofit that
 * uses it, filling in a default base URL and converter when none was set.
 */
package com.dornetec.dianxincalligraphy.saiz_net;

import com.dornetec.dianxincalligraphy.base.SimonUrl;
import android.text.TextUtils;

import com.dornetec.dianxincalligraphy.saiz_net.coreprogress.listener.ProgressListener;
import com.dornetec.dianxincalligraphy.saiz_net.interceptor.DownLoadProgressInterceptor;
import com.dornetec.dianxincalligraphy.saiz_net.retrofit.CustomConverterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class ReClient {

    /**
     * 60000 ms = 60 s, applied to read, write and connect timeouts by the Builder constructor
     * until a setter replaces it.
     */
    private static final int DEFAULT_MILLISECONDS = 60000; // 默认的超时时间

    private String baseUrl;

    private final Gson mGsonDateFormat;

    private Retrofit retrofit;

    public ReClient(Retrofit retrofit) {
        this.retrofit = retrofit;
        mGsonDateFormat = new GsonBuilder().setDateFormat("yyyy-MM-dd hh:mm:ss").create();
    }

    /**
     * 返回Retrofit
     *
     * @return
     */
    public Retrofit getRetrofit() {
        return retrofit;
    }


    /**
     * 创建接口服务
     *
     * @param apiClass
     * @param <T>
     * @return
     */
    public <T> T createService(final Class<T> apiClass) {
        // Retrofit returns a proxy implementing apiClass and throws IllegalArgumentException if
        // apiClass is not an interface.
        return retrofit.create(apiClass);
    }

    /**
     * 构造器
     */
    public static class Builder {

        private String baseUrl;

        private Converter.Factory factory;

        private OkHttpClient.Builder okHttpClientBuilder;

        private OkHttpClient okHttpClient;

        private Retrofit.Builder retrofitBuilder;

        private Retrofit retrofit;

        public Builder() {
            okHttpClientBuilder = new OkHttpClient.Builder();
            retrofitBuilder = new Retrofit.Builder();
            okHttpClientBuilder.readTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);
            okHttpClientBuilder.writeTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);
            okHttpClientBuilder.connectTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);
        }

        /**
         * 设置读取超时
         *
         * @param timeout
         * @param unit
         * @return
         */
        public Builder setReadTimeOut(long timeout, TimeUnit unit) {
            // Replaces the 60 s default; OkHttp treats 0 as no timeout and rejects a negative
            // value. The write and connect setters below behave the same way.
            okHttpClientBuilder.readTimeout(timeout,unit);
            return this;
        }

        /**
         * 设置写超时
         * @param timeout
         * @param unit
         * @return
         */
        public Builder setWriteOut(long timeout, TimeUnit unit) {
            okHttpClientBuilder.writeTimeout(timeout,unit);
            return this;
        }

        /**
         * 设置链接超时
         * @param timeout
         * @param unit
         * @return
         */
        public Builder setConnectTimeOut(long timeout, TimeUnit unit) {
           okHttpClientBuilder.connectTimeout(timeout,unit);
            return this;
        }

        /**
         * baseUrl
         *
         * @param baseUrl
         * @return
         */
        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /**
         * Factories accumulate in call order, and Retrofit tries them in that order when adapting
         * a service method's return type.
         */
        public Builder addCallAdapterFactory(CallAdapter.Factory factory) {
            retrofitBuilder.addCallAdapterFactory(factory);
            return this;
        }

        /**
         * 设置转换器
         *
         * @param factory
         * @return
         */
        public Builder addConvertFactory(Converter.Factory factory) {
            // Only the last factory passed is kept because the field is overwritten; when none is
            // given, build() uses CustomConverterFactory.create().
            this.factory = factory;
            return this;
        }

        /**
         * 添加进度拦截器
         *
         * @param listener
         * @return
         */
        public Builder addDownIntercepter(ProgressListener listener) {
            // The listener is wrapped in DownLoadProgressInterceptor and appended to the same
            // chain as other interceptors, so its position depends on call order.
            okHttpClientBuilder.addInterceptor(new DownLoadProgressInterceptor(listener));
            return this;
        }

        /**
         * 增加拦截器
         *
         * @param interceptor
         * @return
         */
        public Builder addIntercepter(Interceptor interceptor) {
            // Interceptors run in the order they are added, so add one before any other that
            // relies on its changes.
            okHttpClientBuilder.addInterceptor(interceptor);
            return this;
        }

        /**
         * 添加头部，目前不做处理
         *
         * @param headers
         * @return
         */
        public Builder addHeaders(Map<String, String> headers) {

            return this;
        }

        /**
         * 添加tag，目前不做处理
         *
         * @param tag
         * @return
         */
        public Builder tag(Object tag) {
            return this;
        }

        /**
         * 构造
         *
         * @return
         */
        public ReClient build() {
            // The client is built from every setting gathered so far and then handed to Retrofit,
            // so timeouts and interceptors must be set before build().
            okHttpClient = okHttpClientBuilder.build();
            // TextUtils.isEmpty is true for both null and "", so either case falls back to
            // SimonUrl.API_BASE + "BimoAPI/". A supplied URL that has a path must end in '/', or
            // Retrofit's builder throws.
            retrofit = retrofitBuilder.baseUrl(TextUtils.isEmpty(baseUrl) ? SimonUrl.API_BASE + "BimoAPI/" : baseUrl).addConverterFactory(factory == null ? CustomConverterFactory.create() : factory).client(okHttpClient).build();
            return new ReClient(retrofit);
        }
    }

}
