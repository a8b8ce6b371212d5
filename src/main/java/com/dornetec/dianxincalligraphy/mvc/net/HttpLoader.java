/*
 * Sends Volley requests whose JSON replies Gson turns into RBResponse subclasses, and passes each
 * result or error to a ResponseListener together with the caller's requestCode. Every get overload
 * goes through a Build object and request(Build), while both post overloads use the positional
 * request method. Both paths first check the static mInFlightRequests map, so a requestCode
 * already in flight is not sent again. For GET, the query string from buildGetParam is part of the
 * URL, and the chosen CacheReadType decides whether a cached reply is delivered before or instead
 * of the network call. That reply is read from a file named after the MD5 of the full URL. The
 * queue, image loader and in-flight map are static and shared by all callers; RequestListener
 * frees a requestCode when Volley answers, and cancelRequest frees it on cancellation.
 */
package com.dornetec.dianxincalligraphy.mvc.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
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
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class HttpLoader {
    private static final String TAG = HttpLoader.class.getName();

    /**
     * 备份请求，避免重复请求；requestCode
     */
    private static final HashMap<Integer, Request> mInFlightRequests = new HashMap<>();

    /**
     * Built once when the class loads, from BaseApplication.getInstance(), so the application
     * instance must exist before HttpLoader is first used; the image loader below shares this
     * queue.
     */
    private static RequestQueue mRequestQueue = Volley.newRequestQueue(BaseApplication.getInstance());
    private static ImageLoader mImageLoader = new ImageLoader(mRequestQueue, new LevelTwoLruBitmapCache(BaseApplication.getInstance()));
    private static Context context = BaseApplication.getInstance();

    /**
     * Both callbacks get back the requestCode the call was made with, so one listener can tell
     * several requests apart; a cached reply also arrives through onGetResponseSuccess, possibly
     * followed by the network one.
     */
    public interface ResponseListener {
        void onGetResponseSuccess(int requestCode, RBResponse response);

        void onGetResponseError(int requestCode, VolleyError volleyError);
    }

    /**
     * Fluent holder for one request's settings, where each setter returns this so calls can be
     * chained; the defaults are POST, no caching, web-only reading, an empty URL, empty params and
     * requestCode -1.
     */
    public static class Build {
        public int method = Request.Method.POST;
        public boolean isCache = false;
        /**
         * Held as a CacheReadType ordinal and compared against ordinals in request(Build); an int
         * matching none of the three cache cases is handled like CacheReadTypeWebOnly.
         */
        public int cacheReadType = CacheReadType.CacheReadTypeWebOnly.ordinal();
        public String url = "";
        public Map<String, String> params = new HashMap<>();
        public Class<? extends RBResponse> clazz ;
        public int requestCode = -1;
        public ResponseListener listener = null;

        public Build method(int method) {
            this.method = method;
            return this;
        }

        public Build isCache(boolean isCache) {
            this.isCache = isCache;
            return this;
        }

        public Build cacheReadType(int cacheReadType) {
            this.cacheReadType = cacheReadType;
            return this;
        }

        public Build url(String url) {
            this.url = url;
            return this;
        }

        public Build params(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public Build clazz(Class<? extends RBResponse> clazz) {
            this.clazz = clazz;
            return this;
        }

        public Build requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Build listener(ResponseListener listener) {
            this.listener = listener;
            return this;
        }

        public Build() {
        }
    }

    /**
     * 处理Get 返回结果顺序
     */
    public enum CacheReadType {
        /**
         * 只读取缓存
         */
        CacheReadTypeCacheOnly,
        /**
         * 先读缓存，后网络访问结果
         */
        CacheReadTypeCacheAndWeb,
        /**
         * 有缓存读缓存，无缓存读网络
         */
        CacheReadTypeCacheOrWeb,
        /**
         * 直接读网络
         */
        CacheReadTypeWebOnly
    }

    /**
     * 适用于GET请求，默认关闭缓存
     */
    public static Request get(String url, Map<String, String> params, Class<? extends RBResponse> clazz, int requestCode, ResponseListener listener) {
        // Never reads the cache file, so every call goes to the network unless the requestCode is
        // already in flight.
        return request(new Build()
                .method(Request.Method.GET)
                .url(url)
                .params(params)
                .clazz(clazz)
                .requestCode(requestCode)
                .listener(listener)
                .isCache(false)
                .cacheReadType(CacheReadType.CacheReadTypeWebOnly.ordinal())
        );
    }

    /**
     * 可设置是否启用缓存
     */
    public static Request get(String url, Map<String, String> params, Class<? extends RBResponse> clazz, int requestCode, ResponseListener listener, boolean isCache) {
        // Turning isCache on selects CacheReadTypeCacheOrWeb, so a cached reply younger than 15
        // days replaces the network call entirely.
        return request(new Build()
                .method(Request.Method.GET)
                .url(url)
                .params(params)
                .clazz(clazz)
                .requestCode(requestCode)
                .listener(listener)
                .isCache(isCache)
                .cacheReadType(isCache ? CacheReadType.CacheReadTypeCacheOrWeb.ordinal() : CacheReadType.CacheReadTypeWebOnly.ordinal())
        );
    }

    /**
     * 可定制GET 请求流程的Request
     */
    public static Request get(String url, Map<String, String> params, Class<? extends RBResponse> clazz, int requestCode,
                              boolean isCache, int cacheReadType, ResponseListener listener) {
        // Lets the caller pick any CacheReadType ordinal; with CacheReadTypeCacheOnly the returned
        // request is never queued or recorded as in flight.
        Request request = request(new Build()
                .method(Request.Method.GET)
                .url(url)
                .params(params)
                .clazz(clazz)
                .requestCode(requestCode)
                .listener(listener)
                .isCache(isCache)
                .cacheReadType(cacheReadType));
        return request;
    }

    /**
     * 适用于POST请求，默认关闭缓存
     */
    public static Request post(String url, Map<String, String> params, Class<? extends RBResponse> clazz, int requestCode, ResponseListener listener) {
        // Takes the positional request path; params are handed to GsonRequest rather than appended
        // to the URL.
        return request(Request.Method.POST, url, params, clazz, requestCode, listener, false);
    }

    /**
     * 可设置是否启用缓存
     */
    public static Request post(String url, Map<String, String> params, Class<? extends RBResponse> clazz, int requestCode, ResponseListener listener, boolean isCace) {
        return request(Request.Method.POST, url, params, clazz, requestCode, listener, isCace);
    }

    /**
     * 通过方法和参数构造请求，避免重复请求
     */
    private static Request request(int method, String url, Map<String, String> params, Class<? extends RBResponse> clazz, int requestCode, ResponseListener listener, boolean isCace) {

        // When requestCode is already in flight the existing request is returned unchanged, so the
        // listener passed to this call is not attached and receives nothing.
        Request request = mInFlightRequests.get(requestCode);

        Log.i(TAG, "\nmethod:" + (method == Request.Method.GET ? "GET" : "POST") + "\nurl:" + url + "\nparam\n" + new Gson().toJson(params));
        if (request != null) {
            ALog.i("Hi guy,the request (RequestCode is " + requestCode + ")  is already in-flight , So Ignore!");
        } else {
            if (method == Request.Method.GET) {
                // A GET on this path acts like CacheReadTypeCacheAndWeb: any cached reply is
                // delivered first and the network request is still queued, so the listener can be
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
     * Same duplicate check as the positional method, keyed by build.requestCode; on a hit the new
     * build's listener gets no callback.
     */
    private static Request request(Build build) {
        Request request = mInFlightRequests.get(build.requestCode);
        Log.i(TAG, "\nmethod:" + (build.method == Request.Method.GET ? "GET" : "POST") + "\nurl:" + build.url + "\nparam\n" + new Gson().toJson(build.params));
        if (request != null) {
            ALog.i("Hi guy,the request (RequestCode is " + build.requestCode + ")  is already in-flight , So Ignore!");
        } else {
            if (build.method == Request.Method.GET) {
                // The query string goes into the URL and params is passed as null, so the cache
                // file name also depends on the encoded parameters and their order.
                request = makeGsonGetRequest(build.url + buildGetParam(build.params), null, build.clazz, build.requestCode, build.listener, build.isCache);
                /* Try to load cache response first */
                if (build.cacheReadType == CacheReadType.CacheReadTypeCacheOnly.ordinal()) {
                    // Cache-only: found or not, the request is returned without being queued or
                    // recorded, so a missing or expired cache yields no callback at all.
                    tryLoadCacheResponse(request, build.requestCode, build.listener);
                    return request;
                } else if (build.cacheReadType == CacheReadType.CacheReadTypeCacheAndWeb.ordinal()) {
                    // Cache-and-web: any cached reply is delivered now, then execution falls
                    // through to queue the network request as well.
                    tryLoadCacheResponse(request, build.requestCode, build.listener);
                } else if (build.cacheReadType == CacheReadType.CacheReadTypeCacheOrWeb.ordinal() && tryLoadCacheResponse(request, build.requestCode, build.listener)) {
                    // Cache-or-web: the network is skipped only when tryLoadCacheResponse actually
                    // delivered a reply; a missing, expired or unreadable file falls through to
                    // the network.
                    return request;
                }
            } else {
                request = makeGsonPostRequest(build.url, build.params, build.clazz, build.requestCode, build.listener, build.isCache);
            }
            // Reached for POST, for web-only GET, for unknown ordinals and for the cache cases
            // that still need the network.
            ALog.d("Handle request by network!");
            // Prevent a duplicate request
            request = addRequest(request, build.requestCode);
        }
        return request;
    }

    /**
     * 添加请求到队列
     */
    public static Request addRequest(Request<?> request, int requestCode) {
        // The request is recorded under requestCode even when null; get then returns null for that
        // code, so such an entry does not block a later call. A second put with the same code
        // replaces the earlier entry.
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
        // Volley delivers no callback for a cancelled request, so RequestListener never clears its
        // entry; the loop below frees those requestCodes instead.
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
        // 清除请求列表中的任务
        Iterator<Map.Entry<Integer, Request>> it = mInFlightRequests.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, Request> entry = it.next();
            Request r = entry.getValue();
            // A null tag, or a request without a tag, never matches, so those entries stay
            // recorded and keep blocking their requestCode.
            if (tag == null || r.getTag() == null) {
                continue;
            }
            if (r.getTag().equals(tag)) {
                // Removal goes through the iterator so the map can change during the walk.
                it.remove();
            }
        }
    }

    /**
     * @return ImageLoader
     */
    public static ImageLoader getImageLoader() {
        // Shares the request queue, so image loads and API calls use one queue.
        return mImageLoader;
    }

    /**
     * Reads the cached response stored under the MD5 of the request URL and
     * delivers it to the listener. Cache files older than 15 days are deleted.
     * Returns true when a cached response was delivered.
     */
    private static boolean tryLoadCacheResponse(Request request, int requestCode, HttpLoader.ResponseListener listener) {
        ALog.d("Try to  load cache response first !");
        if (listener != null && request != null) {
            try {
                // The file name is the MD5 of the full URL, query string included, inside the
                // application's cache directory.
                File f = new File(BaseApplication.getInstance().getCacheDir(), "" + MD5Utils.encode(request.getUrl()));
                if (!f.exists()) {
                    return false;
                }
                long timeLast = f.lastModified();

                long now = new Date().getTime();
                // 1296000000 ms is 15 × 24 × 60 × 60 × 1000; a file past that age is deleted, so
                // the caller falls back to the network where its read type allows.
                if (now - timeLast > 1296000000L) {
                    f.delete();
                    return false;
                }

                StringWriter cacheResponseStr = new StringWriter();
                FileReader fr = new FileReader(f);
                FileCopyUtils.copy(fr, cacheResponseStr);
                // Only a GsonRequest carries the Gson instance and target class needed to parse;
                // any other request falls through and returns false.
                if (request instanceof GsonRequest) {
                    GsonRequest gsonRequest = (GsonRequest) request;
                    RBResponse response = (RBResponse) gsonRequest.getGson().fromJson(cacheResponseStr.toString(), gsonRequest.getClazz());
                    // Keeps the raw JSON text on the response next to the parsed fields.
                    response.setResponse(cacheResponseStr.toString());
                    listener.onGetResponseSuccess(requestCode, response);
                    ALog.d("Load cache response success !");
                    return true;
                }
            } catch (Exception e) {
                // Read and parse failures are only logged and reported as no cache; this includes
                // JSON that parses to null, which fails at setResponse.
                ALog.w("No cache response ! " + e.getMessage());
            }

        }
        return false;
    }


    /**
     * Returns "" for null params and otherwise a query starting with "?"; entries with an empty
     * key or a null value are skipped, while an empty value gives "key=". For example {a=1, b=x y}
     * gives "?a=1&b=x+y", in the map's iteration order, and an empty map gives just "?".
     */
    private static String buildGetParam(Map<String, String> params) {
        StringBuilder paramSb = new StringBuilder();
        if (params != null) {
            paramSb.append("?");
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (!TextUtils.isEmpty(key) && value != null) {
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
        // Drops the "&" left after the last entry; the length check keeps a bare "?" as it is.
        if (param.length() > 1 && param.endsWith("&")) {
            param = param.substring(0, param.length() - 1);
        }
        return param;
    }

    /**
     * Params go to GsonRequest rather than the URL; the anonymous subclass supplies the JSON
     * Content-Type header, and the 30-second retry policy comes from HttpLoaderBase.
     */
    private static Request makeGsonPostRequest(String url, Map<String, String> params, Class<? extends RBResponse> clazz,
                                               final int requestCode, ResponseListener listener, boolean isCache) {

        RequestListener requestListener = new RequestListener(listener, requestCode);
        GsonRequest<RBResponse> request = new GsonRequest<RBResponse>(Request.Method.POST, url, params, clazz, requestListener, requestListener, isCache) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return HttpLoader.generatePostHeaders();
            }
        };

        request.setRetryPolicy(HttpLoaderBase.retryPolicy);

        return request;
    }

    /**
     * Called with params null because the query is already in the URL; uses the same retry policy
     * as POST.
     */
    private static Request makeGsonGetRequest(String url, Map<String, String> params, Class<? extends RBResponse> clazz, final int requestCode, ResponseListener listener, boolean isCache) {

        RequestListener requestListener = new RequestListener(listener, requestCode);

        GsonRequest<RBResponse> request = new GsonRequest<RBResponse>(Request.Method.GET, url, params, clazz, requestListener, requestListener, isCache) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return HttpLoader.generateGetHeaders();
            }
        };

        request.setRetryPolicy(HttpLoaderBase.retryPolicy);

        return request;
    }

    /**
     * A new map on each call, so the Content-Type added for POST never carries over into GET
     * headers.
     */
    private static Map<String, String> generateHeaders() {
        Map<String, String> headers = new HashMap<String, String>();
        return headers;
    }

    private static Map<String, String> generateGetHeaders() {
        Map headers = generateHeaders();
        return headers;
    }

    private static Map<String, String> generatePostHeaders() {
        Map<String, String> headers = generateHeaders();
        headers.put("Content-Type", "application/json");
        return headers;
    }

    /**
     * DefaultListener for volley request callback
     */
    private static class RequestListener implements Response.Listener<RBResponse>, Response.ErrorListener {
        private ResponseListener listener;
        private int requestCode;

        /**
         * One instance is both the success and the error listener of a single request, carrying
         * the caller's listener and requestCode.
         */
        public RequestListener(ResponseListener listener, int requestCode) {
            this.listener = listener;
            this.requestCode = requestCode;
        }

        @Override
        public void onErrorResponse(VolleyError volleyError) {
            ALog.w("----Request error from network!");
            volleyError.printStackTrace();
            // The entry is removed before the caller is told, so the caller may reissue the same
            // requestCode from inside its callback.
            mInFlightRequests.remove(requestCode);
            if (listener != null) {
                listener.onGetResponseError(requestCode, volleyError);
            }
        }

        @Override
        public void onResponse(RBResponse response) {
            ALog.w("----onResponse from network!");
            // A null parsed response frees the requestCode but reaches neither the success nor the
            // error callback.
            mInFlightRequests.remove(requestCode);
            // Any non-null network response is passed on to the listener as parsed.
            if (response != null && listener != null){
                listener.onGetResponseSuccess(requestCode, response);
            }
        }
    }
}
