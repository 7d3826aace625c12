package com.ellazo.tornefen.model.event;

/**
 * 云信帐号被踢下线，throwable 的 message 为给用户的提示
 */
public class IMOutLineEvent {
    private final Throwable throwable;

    public IMOutLineEvent(Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
