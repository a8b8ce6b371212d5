/*
 * handleException maps a failure to a ResponeThrowable whose message is a short text chosen by the
 * failure's type, and keeps the original throwable as the cause; a ServerException is the one case
 * whose own message passes through.
 */
package com.dornetec.dianxincalligraphy.saiz_net.exception;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/** Turns a failure of a request into the text shown to the user. */
public class ExceptionHandle {

    public static ResponeThrowable handleException(Throwable e) {
        String message;
        if (e instanceof ServerException) message = e.getMessage();
        else if (e instanceof SocketTimeoutException) message = "连接超时";
        else if (e instanceof ConnectException || e instanceof UnknownHostException) message = "网络连接失败";
        else if (e instanceof JsonParseException || e instanceof IllegalStateException) message = "解析错误";
        else if (e instanceof IOException) message = "网络错误";
        else message = "未知错误";
        return new ResponeThrowable(e, message);
    }

    public static class ResponeThrowable extends Exception {
        public String message;

        public ResponeThrowable(Throwable cause, String message) {
            super(message, cause);
            this.message = message;
        }
    }

    /** A reply with an HTTP error status. */
    public static class ServerException extends RuntimeException {
        public final int code;

        public ServerException(int code, String message) {
            // A code of 404 with the message Not Found gives 服务器错误(404) Not Found.
            super("服务器错误(" + code + ") " + message);
            this.code = code;
        }
    }
}
