/*
 * A separate loader with its own public retry policy, in-flight map, queue and image loader,
 * distinct from the private ones in HttpLoader, which borrows only retryPolicy from here. Its two
 * get overloads call request, which skips a requestCode already in flight and builds a GET whose
 * URL carries the query string. It then delivers any cached reply from the file named by the URL's
 * MD5 and always queues the network request as well. RequestListener frees a requestCode when
 * Volley answers, and cancelRequest frees entries by tag.
 */
package com.dornetec.dianxincalligraphy.mvc.net;

import android.text.TextUtils;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.dornetec.dianxincalligraphy.BaseApplication;
import com.dornetec.dianxincalligraphy.utils.FileCopyUtils;
import com.dornetec.dianxincalligraphy.utils.MD5Utils;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class HttpLoaderBase {
    private static final String TAG = HttpLoaderBase.class.getName();
    /**
     * Initial timeout of 30000 ms with Volley's default retry count and backoff multiplier;
     * HttpLoader uses it for all its requests and this class for POST, while GETs built here use
     * Volley's defaults.
     */
    public static final RetryPolicy retryPolicy = new DefaultRetryPolicy(
            30000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
    /**
     * Public and separate from HttpLoader's map, so the same requestCode can be in flight in both
     * classes at once.
     */
    public static final HashMap<Integer, Request> mInFlightRequests = new HashMap<>();
    public static final RequestQueue mRequestQueue = Volley.newRequestQueue(BaseApplication.getInstance());
    public static final ImageLoader mImageLoader = new ImageLoader(mRequestQueue, new LevelTwoLruBitmapCache(BaseApplication.getInstance()));


    /**
     * 适用于GET请求，默认开启缓存
     */
    public static Request get(String url, Map<String, String> params, Class<? extends RBResponse> clazz, int requestCode, HttpLoader.ResponseListener listener) {

        // Passes isCache true to GsonRequest; the cached reply is read for every GET here whatever
        // this flag says.
        return request(Request.Method.GET, url, params, clazz, requestCode, listener, true);
    }

    /**
     * 可设置是否启用缓存
     */
    public static Request get(String url, Map<String, String> params, Class<? extends RBResponse> clazz, int requestCode, HttpLoader.ResponseListener listener, boolean isCache) {
        return request(Request.Method.GET, url, params, clazz, requestCode, listener, isCache);
    }

    /**
     * 通过方法和参数构造请求，避免重复请求
     */
    private static Request request(int method, String url, Map<String, String> params, Class<? extends RBResponse> clazz, int requestCode, HttpLoader.ResponseListener listener, boolean isCace) {
        // A requestCode already in flight returns the existing request, and the listener given to
        // this call is never called.
        Request request = mInFlightRequests.get(requestCode);

        Log.i(TAG, "\nmethod:" + (method == Request.Method.GET ? "GET" : "POST") + "\nurl:" + url + "\nparam\n" + new Gson().toJson(params));

        if (request != null) {
            ALog.i("Hi guy,the request (RequestCode is " + requestCode + ")  is already in-flight , So Ignore!");
        } else {
            if (method == Request.Method.GET) {
                // Params become the query string and null is passed as params; any cached reply is
                // delivered first and the network request is still queued, so a listener may be
                // called twice.
                request = makeGsonGetRequest(url + buildGetParam(params), null, clazz, requestCode, listener, isCace);
                /* Try to load cache response first */
                tryLoadCacheResponse(request, requestCode, listener);
            } else {
                request = makeGsonPostRequest(url, params, clazz, requestCode, listener, isCace);
            }

            ALog.d("Handle request by network!");
            // Prevent a duplicate request
            request = addRequest(request, requestCode);
        }
        return request;
    }

    /**
     * 添加请求到队列
     */
    public static Request addRequest(Request<?> request, int requestCode) {
        // A null request is still recorded; get returns null for it, so it does not block its
        // requestCode.
        if (mRequestQueue != null && request != null) {
            mRequestQueue.add(request);
        }
        // 备份请求
        mInFlightRequests.put(requestCode, request);
        return request;
    }

    /**
     * 取消指定的请求
     */
    public static void cancelRequest(Object tag) {
        // Cancelled requests get no Volley callback, so the loop below is what frees their
        // requestCodes.
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
        // 清除请求列表中的任务
        Iterator<Map.Entry<Integer, Request>> it = mInFlightRequests.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, Request> entry = it.next();
            Request r = entry.getValue();
            // equals with a null argument is false, so cancelRequest(null) removes nothing, and
            // requests without a tag are never removed.
            if (r.getTag() != null && r.getTag().equals(tag)) {
                it.remove();
            }
        }
    }

    /**
     * @return ImageLoader
     */
    public static ImageLoader getImageLoader() {
        return mImageLoader;
    }


    /**
     * Unlike the HttpLoader method of the same name, this applies no age limit, returns nothing
     * and does not store the raw JSON on the response.
     */
    public static void tryLoadCacheResponse(Request request, int requestCode, HttpLoader.ResponseListener listener) {
        ALog.d("Try to  load cache response first !");
        if (listener == null || request == null) {
            return;
        }
        try {
            // The file name is the MD5 of the full URL, query included, inside the application's
            // cache directory.
            File f = new File(BaseApplication.getInstance().getCacheDir(), "" + MD5Utils.encode(request.getUrl()));

            StringWriter cacheResponseStr = new StringWriter();
            FileReader fr = new FileReader(f);
            FileCopyUtils.copy(fr, cacheResponseStr);
            // Only a GsonRequest has the Gson and target class needed to parse; other requests get
            // no callback.
            if (request instanceof GsonRequest) {
                GsonRequest gsonRequest = (GsonRequest) request;
                listener.onGetResponseSuccess(requestCode, (RBResponse) gsonRequest.getGson().fromJson(cacheResponseStr.toString(), gsonRequest.getClazz()));
                ALog.d("Load cache response success !");
            }
        } catch (Exception e) {
            // A missing file, a read error or a parse error all end here and are only logged; the
            // listener is not told.
            ALog.w("No cache response ! " + e.getMessage());
        }

    }

    /**
     * Works like HttpLoader's query builder except that empty values are also skipped: {a="", b=2}
     * gives "?b=2", null params give "", and a map with no usable entry gives "?".
     */
    private static String buildGetParam(Map<String, String> params) {
        StringBuilder paramSb = new StringBuilder();
        if (params != null) {
            paramSb.append("?");
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    try {
                        paramSb.append(URLEncoder.encode(key, "UTF-8"));
                        paramSb.append("=");
                        paramSb.append(URLEncoder.encode(value, "UTF-8"));
                        paramSb.append("&");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        String param = paramSb.toString();
        // Strips the "&" after the last entry; a bare "?" is kept.
        if (param.length() > 1 && param.endsWith("&")) {
            param = param.substring(0, param.length() - 1);
        }
        return param;
    }

    /**
     * Params go to GsonRequest instead of the URL; headers add a JSON Content-Type and the
     * 30-second policy applies.
     */
    private static Request makeGsonPostRequest(String url, Map<String, String> params, Class<? extends RBResponse> clazz,
                                               final int requestCode, HttpLoader.ResponseListener listener, boolean isCache) {

        RequestListener requestListener = new RequestListener(listener, requestCode);
        GsonRequest<RBResponse> request = new GsonRequest<RBResponse>(Request.Method.POST, url, params, clazz, requestListener, requestListener, isCache) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                return HttpLoaderBase.generatePostHeaders();
            }
        };

        request.setRetryPolicy(HttpLoaderBase.retryPolicy);

        return request;
    }

    private static Request makeGsonGetRequest(String url, Map<String, String> params, Class<? extends RBResponse> clazz, final int requestCode, HttpLoader.ResponseListener listener, boolean isCache) {

        RequestListener requestListener = new RequestListener(listener, requestCode);

        GsonRequest<RBResponse> request = new GsonRequest<RBResponse>(Request.Method.GET, url, params, clazz, requestListener, requestListener, isCache) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                return HttpLoaderBase.generateGetHeaders();
            }
        };

        // GETs from this class use Volley's default retry timings rather than retryPolicy.
        request.setRetryPolicy(new DefaultRetryPolicy());

        return request;
    }

    /**
     * Returns a new map on each call, so the Content-Type added for POST does not carry over to
     * GET headers.
     */
    public static Map<String, String> generateHeaders() {
        Map<String, String> headers = new HashMap<String, String>();
        return headers;
    }

    public static Map<String, String> generateGetHeaders() {
        Map headers = generateHeaders();
        return headers;
    }

    public static Map<String, String> generatePostHeaders() {
        Map<String, String> headers = generateHeaders();
        headers.put("Content-Type", "application/json");
        return headers;
    }

    /**
     * DefaultListener for volley request callback
     */
    public static class RequestListener implements Response.Listener<RBResponse>, Response.ErrorListener {
        private HttpLoader.ResponseListener listener;
        private int requestCode;

        /**
         * Routes Volley's success and error callbacks for one request to the caller's listener,
         * clearing this class's in-flight entry first.
         */
        public RequestListener(HttpLoader.ResponseListener listener, int requestCode) {
            this.listener = listener;
            this.requestCode = requestCode;
        }

        @Override
        public void onErrorResponse(VolleyError volleyError) {
            ALog.w("----Request error from network!");
            volleyError.printStackTrace();
            // Removed before notifying, so the caller may resend the same requestCode from its
            // callback.
            mInFlightRequests.remove(requestCode);
            if (listener != null) {
                listener.onGetResponseError(requestCode, volleyError);
            }
        }

        @Override
        public void onResponse(RBResponse response) {
            ALog.w("----onResponse from network!");
            mInFlightRequests.remove(requestCode);
            // A null response frees the requestCode but calls no listener method.
            if (response != null && listener != null) {
                listener.onGetResponseSuccess(requestCode, response);
            }
        }
    }
}
