package com.ellazo.tornefen.reactivex;

import com.ellazo.tornefen.model.event.NetworkThrowableEvent;

import io.reactivex.observers.DisposableSingleObserver;

import org.greenrobot.eventbus.EventBus;

/**
 * 没实现onSuccess,这是一个结果无论成功或失败都不在意的观察者
 */
public class DefaultDisposableSingleObserver<T> extends DisposableSingleObserver<T> {

    @Override
    public void onSuccess(T t) {

    }

    /**
     * 默认把错误交给 onError(e, true)，由 NetworkThrowableEvent 的订阅者决定提示内容
     */
    @Override
    public void onError(Throwable e) {
        onError(e, true);
    }

    public void onError(Throwable e, boolean isShowError) {
        EventBus.getDefault().post(new NetworkThrowableEvent(e, isShowError));
    }
}
