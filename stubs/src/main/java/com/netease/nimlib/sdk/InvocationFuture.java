// Stand-in for the NetEase NIM SDK's InvocationFuture: the pending result of a request. The result
// reaches the callback through the main looper once both are known, as the SDK answers on the
// main thread (under Robolectric's paused looper: after shadowOf(getMainLooper()).idle()).
package com.netease.nimlib.sdk;

public class InvocationFuture<T> {
    private RequestCallback<? super T> callback;
    private boolean done;
    private boolean delivered;
    private int code;
    private T result;
    private Throwable exception;

    public static <T> InvocationFuture<T> of(T result) {
        return new InvocationFuture<T>().complete(200, result, null);
    }

    public static <T> InvocationFuture<T> failed(int code) {
        return new InvocationFuture<T>().complete(code, null, null);
    }

    public void setCallback(RequestCallback<? super T> callback) {
        synchronized (this) {
            this.callback = callback;
        }
        deliver();
    }

    public InvocationFuture<T> complete(int code, T result, Throwable exception) {
        synchronized (this) {
            this.done = true;
            this.code = code;
            this.result = result;
            this.exception = exception;
        }
        deliver();
        return this;
    }

    private void deliver() {
        final RequestCallback<? super T> cb;
        synchronized (this) {
            if (!done || callback == null || delivered) {
                return;
            }
            delivered = true;
            cb = callback;
        }
        NIMClient.post(() -> {
            if (exception != null) {
                cb.onException(exception);
            } else if (code == 200) {
                cb.onSuccess(result);
            } else {
                cb.onFailed(code);
            }
        });
    }
}
