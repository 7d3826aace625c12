/*
 * Handler on the main looper that forwards each message to a Delegate held only through a
 * WeakReference, so queued messages do not keep the delegate reachable; once it is collected,
 * messages are dropped without error.
 */
package com.ellazo.tornefen.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 主线程 Handler，只弱引用宿主，宿主回收后不再分发消息
 */
public class SafetyHandler extends Handler {

    public interface Delegate {
        void onReceivedHandlerMessage(Message msg);
    }

    private final WeakReference<Delegate> mDelegate;

    private SafetyHandler(Delegate delegate) {
        super(Looper.getMainLooper());
        mDelegate = new WeakReference<>(delegate);
    }

    public static SafetyHandler create(Delegate delegate) {
        return new SafetyHandler(delegate);
    }

    @Override
    public void handleMessage(Message msg) {
        Delegate delegate = mDelegate.get();
        if (delegate != null) {
            delegate.onReceivedHandlerMessage(msg);
        }
    }
}
