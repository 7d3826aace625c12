/*
 * Runs one gift animation. TaskQueue's worker calls run, which fires startAnim on that thread and
 * then posts two steps to the main looper: start the frame animation now, and finish it mTime ms
 * later. run returns right after posting. stop removes both posted steps; if the finish step had
 * not run yet, finishAnim is then never called.
 */
package com.ellazo.tornefen.ui.module.live.anim;

import android.os.Handler;
import android.os.Looper;

/**
 * 礼物动画任务：开始时回调 startAnim 并在主线程播放帧动画，time 毫秒后回调 finishAnim
 */
public class AnimTask implements ITask {

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private Priority mPriority = Priority.DEFAULT;

    private long mTime;

    private CustomerFrameAnimation mAnimation;

    private CallBack mCallBack;

    /**
     * Volatile because run sets it on the worker thread while the finish step clears it on the
     * main thread.
     */
    private volatile boolean mRunning;

    private final Runnable mStartRunnable = new Runnable() {
        @Override
        public void run() {
            if (mAnimation != null) {
                mAnimation.start();
            }
        }
    };

    private final Runnable mFinishRunnable = new Runnable() {
        @Override
        public void run() {
            mRunning = false;
            if (mAnimation != null) {
                mAnimation.stop();
            }
            if (mCallBack != null) {
                mCallBack.finishAnim();
            }
        }
    };

    @Override
    public void run() {
        mRunning = true;
        if (mCallBack != null) {
            mCallBack.startAnim();
        }
        mHandler.post(mStartRunnable);
        // With the default mTime of 0, the finish step is queued right behind the start step, so
        // setTime belongs before the task is queued.
        mHandler.postDelayed(mFinishRunnable, mTime);
    }

    /**
     * 中断：取消尚未执行的播放和结束回调，由调用方重新启动队列
     */
    @Override
    public void stop() {
        mHandler.removeCallbacks(mStartRunnable);
        mHandler.removeCallbacks(mFinishRunnable);
        mRunning = false;
    }

    @Override
    public boolean isRunning() {
        return mRunning;
    }

    @Override
    public Priority getPriority() {
        return mPriority;
    }

    public void setPriority(Priority priority) {
        mPriority = priority;
    }

    public void setTime(long time) {
        mTime = time;
    }

    public CustomerFrameAnimation getAnimation() {
        return mAnimation;
    }

    public void setAnimation(CustomerFrameAnimation animation) {
        mAnimation = animation;
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }
}
