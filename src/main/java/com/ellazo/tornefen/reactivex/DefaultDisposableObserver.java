/*
 * RxJava observer that ignores items and completion and forwards each error as a
 * NetworkThrowableEvent posted on the default EventBus, so subscribers elsewhere decide how to
 * handle network failures.
 */
package com.ellazo.tornefen.reactivex;

import com.ellazo.tornefen.model.event.NetworkThrowableEvent;

import io.reactivex.observers.DisposableObserver;

import org.greenrobot.eventbus.EventBus;

/**
 * 没实现onNext,这是一个onNext无论成功或失败都不在意的观察者
 */
public class DefaultDisposableObserver<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        EventBus.getDefault().post(new NetworkThrowableEvent(e));
    }

    /**
     * RxJava never calls this overload; callers invoke it to pass the show-error flag into the
     * event.
     */
    public void onError(Throwable e, boolean isShowError) {
        EventBus.getDefault().post(new NetworkThrowableEvent(e, isShowError));
    }
}
