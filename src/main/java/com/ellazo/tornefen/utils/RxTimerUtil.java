/*
 * Main-thread timers built on Observable.timer and Observable.interval. timer fires once and
 * tracks its observer in a shared CompositeDisposable so cancel can drop every pending one. Each
 * observer removes itself on completion or error. countDowntimer instead returns its own
 * Disposable, which cancel does not touch.
 */
package com.ellazo.tornefen.utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.util.concurrent.TimeUnit;

/**
 * Rx 定时器：延时执行与倒计时，回调都在主线程
 */
public class RxTimerUtil {

    /**
     * timer 启动的尚未执行的任务，cancel 全部取消
     */
    private static final CompositeDisposable mDisposables = new CompositeDisposable();

    public interface IRxNext {
        void doNext(long number);
    }

    /**
     * milliseconds 毫秒后执行一次
     */
    public static void timer(long milliseconds, final IRxNext next) {
        DisposableObserver<Long> observer = new DisposableObserver<Long>() {
            @Override
            public void onNext(Long number) {
                next.doNext(number);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                mDisposables.delete(this);
            }

            @Override
            public void onComplete() {
                mDisposables.delete(this);
            }
        };
        // Tracked before subscribing, so the observer is already in the container when the timer
        // starts; clear leaves the container usable for later timers.
        mDisposables.add(observer);
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 倒计时：立即回调一次 totalTime，之后每隔 interval 毫秒回调剩余的毫秒数，直到 0
     */
    public static Disposable countDowntimer(long totalTime, long interval, final IRxNext next) {
        return Observable.interval(0, interval, TimeUnit.MILLISECONDS)
                .take(totalTime / interval + 1)
                .map(count -> totalTime - count * interval)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next::doNext, Throwable::printStackTrace);
    }

    /**
     * 取消 timer 启动的定时任务
     */
    public static void cancel() {
        mDisposables.clear();
    }
}
