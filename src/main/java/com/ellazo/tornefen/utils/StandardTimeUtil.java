/*
 * Keeps a millisecond clock that a caller seeds with setCurrentTime and that then advances by 1000
 * every second on the main thread through an RxJava interval, so getCurrentTime keeps moving
 * without further calls. getInstance shares one clock across callers, while newInstance gives an
 * independent one. release stops the ticking until the next setCurrentTime restarts it.
 */
package com.ellazo.tornefen.utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class StandardTimeUtil {

    /**
     * 设置后通过Rxjava 每1秒都加1s时间
     */
    private long currentTime;

    private Disposable mSubscription;

    private static StandardTimeUtil instance;
    private StandardTimeUtil() {
    }

    public static StandardTimeUtil getInstance () {
        if (instance == null) {
            synchronized (StandardTimeUtil.class) {
                if (instance == null) {
                    instance = new StandardTimeUtil();
                }
            }
        }
        return instance;
    }
    public static StandardTimeUtil newInstance () {
        return new StandardTimeUtil();
    }

    public synchronized void setCurrentTime(long pCurrentTime) {
        currentTime = pCurrentTime;
        // Restarts the ticker on each seed, so the first increment comes one second after the new
        // value is set.
        startUpDate();
    }

    public synchronized long getCurrentTime() {
        return currentTime;
    }

    private void startUpDate() {
        // Disposing the previous interval keeps a single ticker; without it each seed would add
        // another 1000 per second.
        if (mSubscription != null) {
            mSubscription.dispose();
        }
        mSubscription = Observable.interval(1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Locks the same monitor as the synchronized getter and setter, so a tick
                        // never interleaves with a read or a reseed. Example: seed 1,000,000, and
                        // three ticks later getCurrentTime gives 1,003,000.
                        synchronized (StandardTimeUtil.this) {
                            currentTime += 1000;
                        }
                    }
                });
    }

    public void release() {
        if (mSubscription != null) {
            mSubscription.dispose();
        }
    }
}
