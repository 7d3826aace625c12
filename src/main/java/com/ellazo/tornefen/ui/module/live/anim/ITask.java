/*
 * Contract for items in TaskQueue, which orders them by getPriority and calls run.
 */
package com.ellazo.tornefen.ui.module.live.anim;

/**
 * 任务队列中的任务
 */
public interface ITask {

    /**
     * 在队列的工作线程上执行
     */
    void run();

    /**
     * 中断正在执行的任务
     */
    void stop();

    boolean isRunning();

    Priority getPriority();
}
