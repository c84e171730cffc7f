/*
 * Turns any throwable from a network call into a ResponeThrowable that holds an int code and a
 * user-facing message. handleException checks the throwable's type in a fixed order: Retrofit
 * HttpException, the nested ServerException, JSON parse errors, connection failures, SSL handshake
 * failures, then everything else. The HTTP status constants are matched against the response code,
 * while the ERROR constants label the non-HTTP categories.
 */
package com.evsaza.ymdj_client.http;

import com.google.gson.JsonParseException;

import java.net.ConnectException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.adapter.rxjava2.HttpException;

public class ExceptionHandle {
    /**
     * 参数错误
     */
    public static final int PARAM = 400;
    /**
     * 未登录
     */
    public static final int UNAUTHORIZED = 401;
    /**
     * 禁止访问
     */
    public static final int FORBIDDEN = 403;
    /**
     * 未找到
     */
    public static final int NOT_FOUND = 404;
    /**
     * 请求超时
     */
    public static final int REQUEST_TIMEOUT = 408;
    /**
     * 内部服务器错误
     */
    public static final int INTERNAL_SERVER_ERROR = 500;
    /**
     * 服务器超时
     */
    public static final int SERVICE_UNAVAILABLE = 503;
    /**
     * 网关超时
     */
    public static final int GATEWAY_TIMEOUT = 504;
    /**
     * 错误的网关
     */
    public static final int BAD_GATEWAY = 502;

    /**
     * Each branch returns a new ResponeThrowable, so the method never rethrows and never returns
     * null; a null argument fails every instanceof test and lands in the UNKNOWN branch.
     */
    public static ResponeThrowable handleException(Throwable e) {
        ResponeThrowable ex;
        if (e instanceof HttpException) {//HTTP错误
            HttpException httpException = (HttpException) e;
            // HTTP_ERROR is only a starting value: every case below, default included, replaces
            // code with the HTTP status itself, so a 503 ends as code 503 with the server-timeout
            // message.
            ex = new ResponeThrowable(e, ERROR.HTTP_ERROR);
            switch (httpException.code()) {
                case UNAUTHORIZED:
                    ex.message = "当前账号过期，请重新登录！";
                    ex.code = UNAUTHORIZED;
                    break;
                case FORBIDDEN:
                    ex.message = "禁止访问！";
                    ex.code = FORBIDDEN;
                    break;
                case NOT_FOUND:
                    ex.message = "请求无效！";
                    ex.code = NOT_FOUND;
                    break;
                case REQUEST_TIMEOUT:
                    ex.message = "请求超时！";
                    ex.code = REQUEST_TIMEOUT;
                    break;
                case GATEWAY_TIMEOUT:
                    ex.message = "网关超时！";
                    ex.code = GATEWAY_TIMEOUT;
                    break;
                case INTERNAL_SERVER_ERROR:
                    ex.message = "内部服务器错误 ！";
                    ex.code = INTERNAL_SERVER_ERROR;
                    break;
                case BAD_GATEWAY:
                    ex.message = "错误的网关！";
                    ex.code = BAD_GATEWAY;
                    break;
                case SERVICE_UNAVAILABLE:
                    ex.message = "服务器超时！";
                    ex.code = SERVICE_UNAVAILABLE;
                    break;
                case PARAM:
                    ex.message = "参数错误！";
                    ex.code = PARAM;
                    break;
                // Statuses not listed keep their own number, so 418 yields code 418, but they get
                // the generic network-interrupted message that unknown errors also use.
                default:
                    ex.code = httpException.code();
                    ex.message = "网络中断，请检查您的网络状态";
                    break;
            }
            return ex;
        } else if (e instanceof ServerException) {
            ServerException serverException = (ServerException) e;
            // Server-side errors keep their own code and message instead of taking an ERROR
            // category.
            ex = new ResponeThrowable(serverException, serverException.code);
            ex.message = serverException.message;
            return ex;
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            ex = new ResponeThrowable(e, ERROR.PARSE_ERROR);
            ex.message = "解析错误";
            return ex;
        } else if (e instanceof ConnectException) {
            ex = new ResponeThrowable(e, ERROR.NETWORD_ERROR);
            ex.message = "连接失败";
            return ex;
        } else if (e instanceof javax.net.ssl.SSLHandshakeException) {
            ex = new ResponeThrowable(e, ERROR.SSL_ERROR);
            ex.message = "证书验证失败";
            return ex;
        } else {
            ex = new ResponeThrowable(e, ERROR.UNKNOWN);
            ex.message = "网络中断，请检查您的网络状态";
            return ex;
        }
    }

    /**
     * The public message field is separate from Throwable's own detail message, which
     * super(throwable) derives from the wrapped cause.
     */
    public static class ResponeThrowable extends Exception {
        public int code;
        public String message;

        public ResponeThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }

    /**
     * These category codes lie above the HTTP status range, so they do not collide with the
     * statuses that handleException copies into code.
     */
    public class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 连接错误
         */
        public static final int NETWORD_ERROR = 1002;
        /**
         * HTTP错误
         */
        public static final int HTTP_ERROR = 1003;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1009;

        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1005;
    }

    /**
     * 约定异常
     */
    class ServerException extends RuntimeException {

        String message;
        int code;
    }
}
