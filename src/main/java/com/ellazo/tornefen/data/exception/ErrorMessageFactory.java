/*
 * Turns an exception into user-facing text, or null. JSON syntax errors and unknown-host,
 * connection or timeout failures map to fixed Chinese messages. ResultFailException passes its own
 * message through, and this package's HttpException yields null. Any other type has its stack
 * trace printed and also returns null, so callers must handle a null result.
 */
package com.ellazo.tornefen.data.exception;

import com.google.gson.JsonSyntaxException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class ErrorMessageFactory {

    // 构造私有化
    private ErrorMessageFactory() {
    }

    public static String create(Exception exception) {
        String message = null;

        if (exception instanceof JsonSyntaxException) {
            message = "数据异常";
        } else if (exception instanceof com.ellazo.tornefen.data.exception.HttpException) {
            // HTTP 异常不返回提示信息
        } else if (exception instanceof UnknownHostException || exception instanceof ConnectException || exception instanceof SocketTimeoutException) {
            message = "网络不给力，请检查网络设置";
        } else if (exception instanceof ResultFailException) {
            message = exception.getMessage();
        } else {
            exception.printStackTrace();
        }
        return message;
    }
}
