/*
 * The line is written after proceed returns, so it carries the reply's status code; a request
 * whose proceed throws is never logged.
 */
package com.dornetec.dianxincalligraphy.saiz_net.interceptor;

import com.dornetec.dianxincalligraphy.config.LT;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Logs each request and the status of its reply. */
public class LogIntercepter implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        LT.R_i(request.method() + " " + request.url() + " -> " + response.code());
        return response;
    }
}
