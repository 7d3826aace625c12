/*
 * Exception that forwards BaseException's message and cause constructors and adds an optional
 * integer code. Constructors without a code leave it at 0, and getExceptionCode is the only way to
 * read it. ErrorMessageFactory turns this type into null rather than a user message.
 */
package com.ellazo.tornefen.data.exception;

/**
 * 异常类
 */
public class HttpException extends BaseException {

    public HttpException() {
        super();
    }

    public HttpException(String detailMessage) {
        super(detailMessage);

    }

    public HttpException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);

    }

    public HttpException(Throwable throwable) {
        super(throwable);

    }

    /**
     * No message is passed, so BaseException's no-argument constructor runs implicitly.
     */
    public HttpException(int exceptionCode) {
        this.exceptionCode = exceptionCode;
    }

    public HttpException(int exceptionCode, String detailMessage) {
        super(detailMessage);
        this.exceptionCode = exceptionCode;
    }

    public HttpException(int exceptionCode, String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
        this.exceptionCode = exceptionCode;
    }

    public HttpException(int exceptionCode, Throwable throwable) {
        super(throwable);
        this.exceptionCode = exceptionCode;
    }

    public int getExceptionCode() {
        return exceptionCode;
    }

    private static final long serialVersionUID = 1L;
    private int exceptionCode;
}
