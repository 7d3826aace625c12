package com.ellazo.tornefen.ui.module.live.anim;

/**
 * 动画任务开始、结束回调
 */
public interface CallBack {

    /**
     * 在队列的工作线程上回调
     */
    void startAnim();

    /**
     * 动画播完后在主线程回调
     */
    void finishAnim();
}
