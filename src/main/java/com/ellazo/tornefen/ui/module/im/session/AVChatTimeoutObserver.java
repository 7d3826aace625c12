/*
 * One main-thread timer shared by all observers. Every register or unregister call cancels the
 * pending timeout and, if observers remain, starts it again: 45 s for outgoing calls or 55 s for
 * incoming ones. When it fires, each observer registered at that moment gets onEvent(0).
 */
package com.ellazo.tornefen.ui.module.im.session;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * 呼叫超时：注册后开始计时，对方（去电）或自己（来电）在限定时间内没有接听时通知观察者
 */
public class AVChatTimeoutObserver {

    /**
     * 去电等待对方接听的时长
     */
    private static final long OUTGOING_TIMEOUT = 45 * 1000;
    /**
     * 来电等待自己接听的时长
     */
    private static final long INCOMING_TIMEOUT = 55 * 1000;

    private static final AVChatTimeoutObserver instance = new AVChatTimeoutObserver();

    /**
     * Bound to the main looper, so the timeout runs on the main thread whichever thread
     * registered.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Observer<Integer>> observers = new ArrayList<>();
    /**
     * Iterates over a copy, so an observer can unregister itself inside onEvent.
     */
    private final Runnable timeout = () -> {
        for (Observer<Integer> observer : new ArrayList<>(observers)) {
            observer.onEvent(0);
        }
    };

    public static AVChatTimeoutObserver getInstance() {
        return instance;
    }

    /**
     * 注册时重新计时，最后一个观察者注销时停止计时
     */
    public void observeTimeoutNotification(Observer<Integer> observer, boolean register, boolean isIncoming) {
        // Example: unregistering one of two observers restarts the full wait from zero, using the
        // isIncoming value of this call.
        handler.removeCallbacks(timeout);
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
        if (!observers.isEmpty()) {
            handler.postDelayed(timeout, isIncoming ? INCOMING_TIMEOUT : OUTGOING_TIMEOUT);
        }
    }
}
