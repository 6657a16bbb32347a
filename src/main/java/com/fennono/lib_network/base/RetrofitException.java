/*
 * Maps a request failure to a ResponseThrowable with a numeric code and a short message, keeping
 * the original as its cause. HTTP errors keep their status code, e.g. 404. Every other matched
 * type gets a code in the 1000 range, and anything unmatched becomes UNKNOWN.
 */
package com.fennono.lib_network.base;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Describe: 网络异常转换为错误码
 */
public class RetrofitException {

    public static final int UNKNOWN       = 1000;
    public static final int PARSE_ERROR   = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int SSL_ERROR     = 1005;
    public static final int TIMEOUT_ERROR = 1006;

    public static ResponseThrowable getResponseThrowable(Throwable e) {
        // Checks run in order and the first matching type wins, e.g. an UnknownHostException while
        // offline gives 1002 "network error".
        if (e instanceof HttpException) {
            return new ResponseThrowable(e, ((HttpException) e).code(), "http error");
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            return new ResponseThrowable(e, PARSE_ERROR, "parse error");
        } else if (e instanceof SocketTimeoutException) {
            return new ResponseThrowable(e, TIMEOUT_ERROR, "timeout");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ResponseThrowable(e, NETWORK_ERROR, "network error");
        } else if (e instanceof SSLException) {
            return new ResponseThrowable(e, SSL_ERROR, "ssl error");
        }
        return new ResponseThrowable(e, UNKNOWN, "unknown error");
    }

    public static class ResponseThrowable extends Exception {
        public int    code;
        public String message;

        public ResponseThrowable(Throwable cause, int code, String message) {
            super(message, cause);
            this.code = code;
            // The message is kept in a public field as well as being passed to Exception.
            this.message = message;
        }
    }
}
