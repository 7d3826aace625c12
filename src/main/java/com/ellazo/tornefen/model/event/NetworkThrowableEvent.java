package com.ellazo.tornefen.model.event;

/**
 * 请求出错时发出，isShowError 表示是否需要把错误提示给用户
 */
public class NetworkThrowableEvent {
    private final Throwable throwable;
    private final boolean isShowError;

    public NetworkThrowableEvent(Throwable throwable) {
        this(throwable, true);
    }

    public NetworkThrowableEvent(Throwable throwable, boolean isShowError) {
        this.throwable = throwable;
        this.isShowError = isShowError;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public boolean isShowError() {
        return isShowError;
    }
}
