/*
 * Turns parameter maps into OkHttp request bodies with a JSON media type, serialising with Gson.
 * The variants differ in wrapping: converter with apiType builds an envelope of APITYPE, Token,
 * ClientIP and APIDATA; converter and conveter2 nest the map under APIDATA alone; converter2 sends
 * the map as is; and converter3 sends a URL-style query string. Every converter catches any
 * exception, logs it and returns null, so callers must check for null.
 */
package com.dornetec.dianxincalligraphy.mvp.dao;

import android.text.TextUtils;

import com.dornetec.dianxincalligraphy.config.LT;
import com.dornetec.dianxincalligraphy.utils.LogUtil;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 参数转换类 用于转换RequestBody参数
 */
public abstract class ParamsConverter {

    /**
     * For example, map {"a":"1"} with apiType X gives an object holding APITYPE "X", the fixed
     * Token and ClientIP, and APIDATA {"a":"1"}; key order follows the HashMap.
     */
    public RequestBody converter(Map<String, String> map, String apiType) {
        try {
            //请求封装的HashMap容器（经过Gson==>Json==>字符串）
            Map<String, Object> baseMap = new HashMap<>();
            //接口名称
            baseMap.put("APITYPE", apiType);
            baseMap.put("Token", "BIMO_WEB");
            baseMap.put("ClientIP", "127.0.0.1");
            baseMap.put("APIDATA", map);
            //转换json
            Gson gson = new Gson();
            String postString = gson.toJson(baseMap);
            //建立请求表单，添加上传服务器的参数
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postString);
        } catch (Exception e) {
            LogUtil.i("参数转换出错");
            return null;
        }
    }

    public RequestBody converter(Map<String, String> map) {
        try {
            //请求封装的HashMap容器（经过Gson==>Json==>字符串）

            Map<String, Object> baseMap = new HashMap<>();
            baseMap.put("APIDATA", map);
            //转换json
            Gson gson = new Gson();
            String postString = gson.toJson(baseMap);
            //建立请求表单，添加上传服务器的参数
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postString);
            LT.R_e("请求参数" + body.toString());
            return body;
        } catch (Exception e) {
            LogUtil.i("参数传递错误");
            return null;
        }
    }

    /**
     * No APIDATA wrapper is added here, so the map's own keys become the top-level JSON keys.
     */
    public RequestBody converter2(Map<String, Object> map) {
        try {
            //转换json
            Gson gson = new Gson();
            String postString = gson.toJson(map);
            //建立请求表单，添加上传服务器的参数
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postString);
        } catch (Exception e) {
            LogUtil.i("参数传递错误");
            return null;
        }
    }

    public RequestBody conveter2(Map<String, Object> map) {
        try {
            //请求封装的HashMap容器（经过Gson==>Json==>字符串）

            Map<String, Object> baseMap = new HashMap<>();
            baseMap.put("APIDATA", map);
            //转换json
            Gson gson = new Gson();
            String postString = gson.toJson(baseMap);
            //建立请求表单，添加上传服务器的参数
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postString);
        } catch (Exception e) {
            LogUtil.i("参数传递错误");
            return null;
        }
    }

    /**
     * The body is a query string such as "?a=1&b=2", not JSON, although its media type says JSON.
     */
    public RequestBody converter3(Map<String, String> params) {
        try {

            //建立请求表单，添加上传服务器的参数
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), buildGetParam(params));
        } catch (Exception e) {
            LogUtil.i("参数传递错误");
            return null;
        }

    }

    /**
     * Builds "?key=value&..." with both sides URL-encoded as UTF-8, skipping any entry whose key
     * or value is null or empty; order follows the map's iteration. For example, {"a":"1","b":"x
     * y"} gives "?a=1&b=x+y". A null map gives "", and a map with no usable entries gives "?".
     */
    public static String buildGetParam(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            sb.append("?");
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    try {
                        sb.append(URLEncoder.encode(key, "UTF-8"))
                                .append("=")
                                .append(URLEncoder.encode(value, "UTF-8"))
                                .append("&");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        String result = sb.toString();

        // Drops the "&" left after the last pair, e.g. "?a=1&" becomes "?a=1".
        if (result.length() > 1 && result.endsWith("&")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }
}
