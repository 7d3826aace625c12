/*
 * Checked exception base type whose four constructors pass the message and cause straight to
 * Exception.
 */
package com.ellazo.tornefen.data.exception;

/**
 * 异常基类
 */
public class BaseException extends Exception {

    public BaseException() {
        super();
    }

    public BaseException(String detailMessage) {
        super(detailMessage);
    }

    public BaseException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public BaseException(Throwable throwable) {
        super(throwable);
    }
}
