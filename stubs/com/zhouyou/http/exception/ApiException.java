// Stand-in for RxEasyHttp's ApiException (com.zhouyou.http.exception): a failed request, with RxEasyHttp's
// error codes (a failed HTTP status carries the status itself).
package com.zhouyou.http.exception;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

public class ApiException extends Exception {
    public static final int UNKNOWN = 1000, PARSE_ERROR = 1001, NETWORD_ERROR = 1002, SSL_ERROR = 1004,
            TIMEOUT_ERROR = 1005, UNKNOWNHOST_ERROR = 1009;

    private final int code;

    public ApiException(Throwable cause, int code) {
        super(cause.getMessage(), cause);
        this.code = code;
    }

    public ApiException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        // These are fewer cases than the library, which also gives casting and null-pointer
        // failures their own codes; here those fall to UNKNOWN.
        int code = e instanceof UnknownHostException ? UNKNOWNHOST_ERROR
                : e instanceof SocketTimeoutException ? TIMEOUT_ERROR
                : e instanceof ConnectException ? NETWORD_ERROR
                : e instanceof SSLException ? SSL_ERROR
                : e instanceof JsonParseException ? PARSE_ERROR : UNKNOWN;
        return new ApiException(e, code);
    }
}
