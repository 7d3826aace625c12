package com.ellazo.tornefen.ui.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 界面可见时注册EventBus订阅者，不可见时注销
 */
public class EventBusLifecycle implements LifecycleObserver {

    private final Object mSubscriber;

    public EventBusLifecycle(Object subscriber) {
        mSubscriber = subscriber;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void register() {
        if (!EventBus.getDefault().isRegistered(mSubscriber)) {
            EventBus.getDefault().register(mSubscriber);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void unregister() {
        EventBus.getDefault().unregister(mSubscriber);
    }
}
