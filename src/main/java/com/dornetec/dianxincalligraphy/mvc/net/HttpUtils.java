/*
 * Wraps one shared OkHttp client in static helpers for GET, form POST, multipart file POST, JSON
 * POST and file download, all sent asynchronously. Each public overload fills in defaults and
 * reaches one of the private inner_* methods on the lazily built singleton; that method builds the
 * Request and enqueues it. OkHttp's callback thread either reads the body or writes the download,
 * then hands off to deliverDataSuccess or deliverDataFailure, which post the result to the main
 * looper. The static counter code supplies request tags when the caller gives none. After a call
 * finishes, the caller's header and params maps are cleared.
 */
package com.dornetec.dianxincalligraphy.mvc.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dornetec.dianxincalligraphy.utils.FileUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * @Description : 使用OKHttp的工具类
 */
public class HttpUtils {
    // 请求超时时间
    private static final int CONN_TIME = 40;
    private static final int WRITE_TIME = 40;
    /**
     * The read timeout is twice the connect and write timeouts, so a slow server response gets 80
     * seconds before the call fails.
     */
    private static final int READ_TIME = 80;

    /**
     * Content type sent with the raw string body in inner_postJsonRequest.
     */
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json");
    public static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/*");
    //OKHttpClient单例模式
    private static OkHttpClient mOkHttpClient;

    /**
     * Lazily created by getInstance; its constructor fills the static client and handler, so
     * neither is usable until an instance exists.
     */
    private static HttpUtils mHttpUtils;
    /**
     * Bound to the main looper so every success or failure callback runs on the UI thread, never
     * on OkHttp's worker thread.
     */
    private static Handler mHandler;
    private static Gson mGson;

    private static final String TAG = HttpUtils.class.getSimpleName();

    /**
     * Running counter used as the tag by the overloads that take no tag; each such call decrements
     * it, so back-to-back calls get different tags.
     */
    private static int code = 536870911;

    /**
     * Assigns static fields through this, so a second construction would replace the shared client
     * and handler; getInstance lets it run only once.
     */
    private HttpUtils() {
        // 获取OKHttpClient实例
        this.mOkHttpClient = new OkHttpClient().newBuilder()
                .writeTimeout(WRITE_TIME, TimeUnit.SECONDS)
                .readTimeout(READ_TIME, TimeUnit.SECONDS)
                .connectTimeout(CONN_TIME, TimeUnit.SECONDS)
                .build();
        // Looper.getMainLooper() is used rather than the current thread's looper, so the
        // constructor can run on any thread.
        this.mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Double-checked locking: the outer null check skips the lock once the instance exists, and
     * the inner check stops two threads that both saw null from building two clients.
     */
    private static HttpUtils getInstance() {
        if (mHttpUtils == null) {
            synchronized (HttpUtils.class){
                if (mHttpUtils == null){
                    mHttpUtils = new HttpUtils();
                }
            }
        }
        return mHttpUtils;
    }

    /**
     * Same lazy pattern as getInstance; deliverDataSuccess reaches Gson only through this method,
     * so it exists before the first parse.
     */
    public static Gson getGson(){
        if (mGson == null){
            synchronized (HttpUtils.class){
                if (mGson == null){
                    mGson = new Gson();
                }
            }
        }
        return mGson;
    }

    private String url_splice(String url, Map<String, String> params) {
        if (params == null) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        // The "?" is added before any entry is checked, so it stays even when every value is
        // skipped.
        sb.append("?");
        //遍历集合
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            String key = entry.getKey();
            String value = entry.getValue();
            //判断值是否为空
            if (TextUtils.isEmpty(value)) {
                // Skipping here means an empty value is never sent as "key=" with nothing after
                // it.
                continue;
            }
            try {
                //拼接键值对，做URL转码
                sb.append(URLEncoder.encode(key, "UTF-8"))
                        .append("=")
                        .append(URLEncoder.encode(value, "UTF-8"))
                        .append("&");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }
        String result = sb.toString();
        // Strips the single trailing "&" left by the last appended pair; "?q=1&" becomes "?q=1".
        if (!TextUtils.isEmpty(result) && result.endsWith("&")){
            result = result.substring(0, result.length() -1);
        }
        return result;
    }

    /**
     * get请求
     */
    private <T extends Results> void inner_getRequest(String url, int tag, Map<String, String> header, Map<String, String> params, Class<T> clz, RequestCallBack<T> callBack) {
        //创建请求
        Request.Builder builder = new Request.Builder()
                .tag(tag)
                .url(url_splice(url, params));
        if (header != null) {
            for (String key : header.keySet()) {
                builder.addHeader(key, header.get(key));
            }
        }
        // tag(int) boxes the value as an Integer object stored on the request; the call-building
        // steps here are the same in all the inner request methods.
        final Request request = builder.build();
        //获取call实例，并添加到请求队列，异步请求
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            /**
             * 请求失败回调
             */
            @Override
            public void onFailure(final Call call, final IOException e) {
                // The failure is posted to the main thread first; the maps are cleared right after
                // on this worker thread. The callback receives only the request and exception, so
                // it never reads the maps.
                deliverDataFailure(request, e, callBack);
                // Caller-owned maps are emptied once the call ends, whether it succeeds or fails,
                // so a caller must not reuse the same map instance for a later request.
                if (header != null) {
                    header.clear();
                }
                if (params != null) {
                    params.clear();
                }
            }

            /**
             * 请求响应回调
             */
            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                if (response.isSuccessful()) {
                    // string() reads the whole body into memory before parsing, so this suits JSON
                    // replies and not large payloads.
                    String json = response.body().string();
                    deliverDataSuccess(json, clz, callBack);
                } else {
                    // A non-2xx status is reported as a failure carrying a plain IOException with
                    // no message; the status code is not passed on.
                    deliverDataFailure(request, new IOException(), callBack);
                }
                if (header != null) {
                    header.clear();
                }
                if (params != null) {
                    params.clear();
                }
            }
        });
    }

    /**
     * get请求文件
     */
    private void inner_getFileRequest(String url, int tag, Map<String, String> header, Map<String, String> params, final String fileName, final RequestCallBack<Results> callBack) {
        //创建一个request
        Request.Builder builder = new Request.Builder()
                .tag(tag)
                .url(url_splice(url, params));
        if (header != null) {
            for (String key : header.keySet()) {
                builder.addHeader(key, header.get(key));
            }
        }
        final Request request = builder.build();
        //获取call实例，并添加到请求队列，异步请求
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            /**
             * 请求失败回调
             */
            @Override
            public void onFailure(final Call call, final IOException e) {
                deliverDataFailure(request, e, callBack);
                if (header != null) {
                    header.clear();
                }
                if (params != null) {
                    params.clear();
                }
            }

            /**
             * 请求响应回调
             */
            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                if (response.isSuccessful()) {
                    try {
                        InputStream inputStream = response.body().byteStream();
                        // The target is fileName inside the folder returned by
                        // FileUtils.getSystemDownloadsFolder(); an existing file with that name is
                        // overwritten.
                        File file = new File(FileUtils.getSystemDownloadsFolder() + File.separator + fileName);
                        FileOutputStream fos = new FileOutputStream(file);
                        byte[] buffer = new byte[1024];
                        int len;
                        // Copies in 1024-byte chunks until read returns -1, so the whole file is
                        // never held in memory.
                        while ((len = inputStream.read(buffer)) != -1) {
                            fos.write(buffer, 0, len);
                        }
                        fos.flush();
                        inputStream.close();
                        fos.close();
                        // The saved path is passed where JSON normally goes, with a null class, so
                        // it goes through deliverDataSuccess's Results parsing branch.
                        deliverDataSuccess(file.getPath(), null, callBack);
                    } catch (IOException e) {
                        deliverDataFailure(request, e, callBack);
                    }
                } else {
                    deliverDataFailure(request, new IOException(), callBack);
                }
                if (header != null) {
                    header.clear();
                }
                if (params != null) {
                    params.clear();
                }
            }
        });
    }

    /**
     * post请求
     */
    private <T extends Results> void inner_postRequest(String url, int tag, Map<String, String> header, Map<String, String> params, Class<T> clz, RequestCallBack<T> callBack) {
        // FORM multipart sends each pair as its own form-data part instead of a URL-encoded body.
        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (params != null) {
            Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                //判断值是否为空
                if (TextUtils.isEmpty(entry.getValue())){
                    continue;
                }
                //拼接键值对
                bodyBuilder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        Request.Builder builder = new Request.Builder()
                .url(url)
                .tag(tag)
                .post(bodyBuilder.build());
        if (header != null) {
            for (String key : header.keySet()) {
                builder.addHeader(key, header.get(key));
            }
        }
        final Request request = builder.build();
        //获取call实例，并添加到请求队列，异步请求
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            /**
             * 请求失败回调
             */
            @Override
            public void onFailure(final Call call, final IOException e) {
                deliverDataFailure(request, e, callBack);
                if (header != null) {
                    header.clear();
                }
                if (params != null) {
                    params.clear();
                }
            }

            /**
             * 请求响应回调
             */
            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                if (response.isSuccessful()) {
                    String json = response.body().string();
                    deliverDataSuccess(json, clz, callBack);
                } else {
                    deliverDataFailure(request, new IOException(), callBack);
                }
                if (header != null) {
                    header.clear();
                }
                if (params != null) {
                    params.clear();
                }
            }
        });
    }
    /**
     * post json请求
     */
    private <T extends Results> void inner_postJsonRequest(String url, int tag, Map<String, String> header, String json, Class<T> clz, RequestCallBack<T> callBack) {
        // The json string goes out as-is with type application/json; no Gson conversion happens
        // here.
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, json);
        //创建一个请求
        Request.Builder builder = new Request.Builder()
                .tag(tag)
                .url(url)
                .post(body);
        if (header != null) {
            for (String key : header.keySet()) {
                builder.addHeader(key, header.get(key));
            }
        }
        final Request request = builder.build();
        //获取call实例，并添加到请求队列，异步请求
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            /**
             * 请求失败回调
             */
            @Override
            public void onFailure(final Call call, final IOException e) {
                // This method has no params map, so on completion only the header map is cleared.
                deliverDataFailure(request, e, callBack);
                if (header != null) {
                    header.clear();
                }
            }

            /**
             * 请求响应回调
             */
            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                if (response.isSuccessful()) {
                    String json = response.body().string();
                    deliverDataSuccess(json, clz, callBack);
                } else {
                    deliverDataFailure(request, new IOException(), callBack);
                }
                if (header != null) {
                    header.clear();
                }
            }
        });
    }

    /**
     * post传file请求
     */
    private <T extends Results> void inner_postFileRequest(String url, int tag, Map<String, String> header, Map<String, Object> params, Class<T> clz, RequestCallBack<T> callBack) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        // A null map fails fast: the failure callback gets a null request because none was built,
        // and no network call is made.
        if (params == null) {
            deliverDataFailure(null,new IOException(), callBack);
            return;
        }
        Iterator<Map.Entry<String, Object>> iterator = params.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();
            Object object = entry.getValue();
            // File values become file parts named with the file's own name; any other value is
            // sent as its toString() text and must be non-null.
            if (object instanceof File) {
                File file = (File) object;
                // A null media type means the file part carries no Content-Type header of its own.
                builder.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(null, file));
            }else {
                // Non-file values whose text is empty are skipped, like the empty-value rule in
                // the other builders.
                if (TextUtils.isEmpty(object.toString())){
                    continue;
                }
                builder.addFormDataPart(entry.getKey(), object.toString());
            }
        }
        Request.Builder builder1 = new Request.Builder()
                .url(url)
                .tag(tag)
                .post(builder.build());
        if (header != null) {
            for (String key : header.keySet()) {
                builder1.addHeader(key, header.get(key));
            }
        }
        final Request request = builder1.build();
        //获取call实例，并添加到请求队列，异步请求
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            /**
             * 请求失败回调
             */
            @Override
            public void onFailure(final Call call, final IOException e) {
                deliverDataFailure(request, e, callBack);
                if (header != null) {
                    header.clear();
                }
                params.clear();
            }

            /**
             * 请求响应回调
             */
            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                if (response.isSuccessful()) {
                    String json = response.body().string();
                    deliverDataSuccess(json, clz, callBack);
                } else {
                    deliverDataFailure(request, new IOException(), callBack);
                }
                if (header != null) {
                    header.clear();
                }
                if (params != null) {
                    params.clear();
                }
            }
        });
    }

    /**
     * 网络请求失败时调用
     */
    private static void deliverDataFailure(final Request request, final IOException e, final RequestCallBack callBack) {
        // Posting through the main handler means onFailureResponse always runs on the UI thread. A
        // null callBack is allowed, and then the failure is dropped.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.onFailureResponse(request, e);
                }
            }
        });
    }

    /**
     * 网络请求成功时调用
     */
    private static <T extends Results> void deliverDataSuccess(final String json, final Class<T> clz, final RequestCallBack<T> callBack) {
        // Turns the body text into a Results object on the main thread and falls back in steps
        // when parsing fails. When the body is valid JSON whose shape does not fit clz but does
        // fit the base Results, code and error are copied into a fresh clz instance and data is
        // set to null. When even that parse fails, the instance gets code 400 with the raw text as
        // data.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    Results result = null;
                    // With a class given, the typed parse comes first; only its
                    // JsonSyntaxException triggers the fallbacks below.
                    if (clz != null){
                        try {
                            result= getGson().fromJson(json, clz);
                        }catch (JsonSyntaxException e){
                            try {
                                // Uses the no-argument constructor of clz, so every response class
                                // passed in needs one that can be reached.
                                result = clz.newInstance();
                                try {
                                    Results t = getGson().fromJson(json, Results.class);
                                    result.setCode(t.getCode());
                                    result.setError(t.getError());
                                    result.setData(null);
                                }catch (JsonSyntaxException e1){
                                    result.setCode(400);
                                    result.setData(json);
                                }
                            } catch (InstantiationException | IllegalAccessException e1) {
                                // If clz cannot be instantiated, this is reported as a failure
                                // with a null request, and onSuccessResponse is not called.
                                callBack.onFailureResponse(null, new IOException());
                                return;
                            }
                        }
                    } else {
                        try {
                            // With no class given, the body is parsed as the base Results type;
                            // non-JSON text ends up as code 400 with the text in data.
                            result= getGson().fromJson(json, Results.class);
                        }catch (JsonSyntaxException e){
                            result = new Results();
                            result.setCode(400);
                            result.setData(json);
                        }
                    }
                    // This is reached with a non-null result on every path except the
                    // instantiation failure above. The list onSuccessResponse returns is ignored.
                    callBack.onSuccessResponse(result);
                }
            }
        });
    }

/** *****************************************  提供给外部使用的方法，简化调用步骤  ***************************************** **/

    /**
     * 外部GET请求方法
     */
    public static <T extends Results> void get(String url, int tag, Map<String, String> header, Map<String, String> params, Class<T> clz, final RequestCallBack<T> callBack) {
        // Every public GET overload ends here; getInstance guarantees the client and handler exist
        // before the call is built.
        getInstance().inner_getRequest(url, tag, header, params, clz, callBack);
    }

    public static <T extends Results> void get(String url, int tag, Map<String, String> params, Class<T> clz, final RequestCallBack<T> callBack) {
        get(url, tag, null, params, clz, callBack);
    }

    public static void get(String url, int tag, Map<String, String> params, RequestCallBack<Results> callBack) {
        get(url, tag, params, null, callBack);
    }

    /**
     * Pre-decrement: with code at 536870911, the first call through here uses tag 536870910. The
     * other overloads post-decrement and use the current value before lowering it.
     */
    public static <T extends Results> void get(String url, Map<String, String> header, Map<String, String> params, Class<T> clz, final RequestCallBack<T> callBack) {
        get(url, --code, header, params, clz, callBack);
    }

    public static <T extends Results> void get(String url, Map<String, String> params, Class<T> clz, final RequestCallBack<T> callBack) {
        get(url, null, params, clz, callBack);
    }

    public static void get(String url, Map<String, String> params, RequestCallBack<Results> callBack) {
        get(url, params, null, callBack);
    }

    /**
     * 外部getFile方法
     */
    public static void getFile(String url, int tag, Map<String, String> header, Map<String, String> params, final String fileName, final RequestCallBack<Results> callBack) {
        getInstance().inner_getFileRequest(url, tag, header, params, fileName, callBack);
    }

    public static void getFile(String url, int tag, Map<String, String> params, final String fileName, final RequestCallBack<Results> callBack) {
        getFile(url, tag, null, params, fileName, callBack);
    }

    public static void getFile(String url, Map<String, String> params, final String fileName, final RequestCallBack<Results> callBack) {
        // Post-decrement: the call is tagged with the counter's current value, and the counter is
        // then one lower for the next tag-less request.
        getFile(url, code --, params, fileName, callBack);
    }

    public static void getFile(String url, final String fileName, final RequestCallBack<Results> callBack) {
        getFile(url, null, fileName, callBack);
    }

    /**
     * 外部POST请求方法
     */
    public static <T extends Results> void post(String url, int tag, Map<String, String> header, Map<String, String> params, Class<T> clz, final RequestCallBack<T> callBack) {
        getInstance().inner_postRequest(url, tag, header, params, clz, callBack);
    }

    public static <T extends Results>void post(String url, int tag, Map<String, String> params, Class<T> clz, final RequestCallBack<T> callBack) {
        post(url, tag, null, params, clz, callBack);
    }

    public static void post(String url, int tag, Map<String, String> params, RequestCallBack<Results> callBack) {
        post(url, tag, params, null, callBack);
    }

    public static <T extends Results>void post(String url, Map<String, String> header, Map<String, String> params, Class<T> clz, final RequestCallBack<T> callBack) {
        post(url, code--,header, params, clz, callBack);
    }

    public static <T extends Results>void post(String url, Map<String, String> params, Class<T> clz, final RequestCallBack<T> callBack) {
        // Passes a new empty header map rather than null, so the clear() after completion touches
        // a map the caller never sees.
        post(url, new HashMap<>(), params, clz, callBack);
    }

    public static void post(String url, Map<String, String> params, RequestCallBack<Results> callBack) {
        post(url, params, null, callBack);
    }

    /**
     * 外部postFile方法
     */
    public static <T extends Results> void postFile(String url, int tag, Map<String, String> header, Map<String, Object> files, Class<T> clz, RequestCallBack<T> callBack) {
        getInstance().inner_postFileRequest(url, tag, header, files, clz, callBack);
    }

    public static <T extends Results> void postFile(String url, int tag,  Map<String, Object> files, Class<T> clz, RequestCallBack<T> callBack) {
        postFile(url, tag, null, files, clz, callBack);
    }

    public static void postFile(String url, int tag,  Map<String, Object> files, RequestCallBack<Results> callBack) {
        postFile(url, tag, files, null, callBack);
    }

    public static <T extends Results> void postFile(String url, Map<String, String> header, Map<String, Object> files, Class<T> clz, RequestCallBack<T> callBack) {
        // Tag-less multipart upload; the tag comes from the shared counter, like the other
        // default-tag overloads.
        postFile(url, code--, header, files, clz, callBack);
    }

    public static <T extends Results> void postFile(String url, Map<String, Object> files, Class<T> clz, RequestCallBack<T> callBack) {
        postFile(url, null, files, clz, callBack);
    }

    public static void postFile(String url, Map<String, Object> files, RequestCallBack<Results> callBack) {
        postFile(url, files, null, callBack);
    }

    /**
     * 外部 JSon post
     */
    public static <T extends Results> void postJson(String url, int tag, Map<String, String> header, String json, Class<T> clz, RequestCallBack<T> callBack) {
        getInstance().inner_postJsonRequest(url, tag, header, json, clz, callBack);
    }

    public static <T extends Results> void postJson(String url, int tag, String json, Class<T> clz, RequestCallBack<T> callBack) {
        postJson(url, tag, null, json, clz, callBack);
    }

    public static <T extends Results> void postJson(String url, String json, Class<T> clz, RequestCallBack<T> callBack) {
        // Draws a tag from the counter and passes no headers; the no-class overload below then
        // parses the reply as the base Results type.
        postJson(url, code--, json, clz, callBack);
    }

    public static <T extends Results> void postJson(String url, Map<String, String> header, String json, Class<T> clz, RequestCallBack<T> callBack) {
        postJson(url, code--, header, json, clz, callBack);
    }

    public static void postJson(String url, String json, RequestCallBack<Results> callBack) {
        postJson(url, json, null, callBack);
    }

    /**
     * 获取MD5摘要字符串
     */
    public static String MD5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            // MessageDigest.getInstance returns a new digest object, so concurrent calls don't
            // share state.
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform's default charset, so the digest of non-ASCII text
            // depends on that charset.
            byte[] bytes = digest.digest(text.getBytes());
            for (byte b : bytes) {
                // Masking with 0xFF turns a negative byte into 0..255; for example byte -1 becomes
                // "ff" instead of "ffffffff".
                String result = Integer.toHexString(0xFF & b);
                // Pads single-digit values such as 0x0a to "0a", so the result is always 32 hex
                // characters.
                if (result.length() == 1) {
                    result = "0" + result;
                }
                sb.append(result);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when the MD5 algorithm is unavailable; callers then get an empty string
        // instead of an exception.
        return "";
    }

    /**
     * 生成固定长度的随机数
     */
    public static long createRandomNumber(int len) {
        StringBuilder stringBuilder = new StringBuilder();
        // Each step appends one digit from 0 to 9, because Math.random() is below 1.0 and (int)(a
        // * 10) truncates.
        for (int i = 0; i < len; i++) {
            double a = Math.random();
            int b = (int) (a * 10);
            stringBuilder.append(b);
        }
        // Leading zeros are lost in the conversion, so "0427" becomes 427. When len is 0 the
        // string is empty, and when len is above 19 the value exceeds the long range; in both
        // cases Long.valueOf throws NumberFormatException.
        return Long.valueOf(stringBuilder.toString());
    }

    /**
     * 请求回调接口
     */
    public interface RequestCallBack<T extends Results>{
        /**
         * request is null when no request was built, as with a null file map or a response class
         * that can't be instantiated.
         */
        void onFailureResponse(Request request, IOException e);

        /**
         * Always called on the main thread with the parsed or fallback Results.
         */
        List<String> onSuccessResponse(T results);
    }

}
