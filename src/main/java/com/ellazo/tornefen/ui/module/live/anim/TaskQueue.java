/*
 * Keeps tasks in a PriorityBlockingQueue, each wrapped in an Entry with an increasing sequence
 * number. A fixed number of daemon workers block on take and call each task's run. start only
 * creates missing workers, and stop signals them and drops them, so start and stop can alternate
 * repeatedly.
 */
package com.ellazo.tornefen.ui.module.live.anim;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 优先级任务队列：工作线程按优先级（同级先进先出）依次取出任务执行。
 * stop 后不再取任务，已加入的任务保留到下次 start。
 */
public class TaskQueue {

    private final PriorityBlockingQueue<Entry> mQueue = new PriorityBlockingQueue<>();

    /**
     * Gives each added task a unique, increasing number that breaks ties between equal priorities.
     */
    private final AtomicLong mSequence = new AtomicLong();

    private final WorkThread[] mThreads;

    private volatile ITask mCurrentTask;

    /**
     * threadCount is how many workers start creates; with 0, no task ever runs.
     */
    public TaskQueue(int threadCount) {
        mThreads = new WorkThread[threadCount];
    }

    public synchronized void start() {
        for (int i = 0; i < mThreads.length; i++) {
            if (mThreads[i] == null) {
                mThreads[i] = new WorkThread();
                mThreads[i].start();
            }
        }
    }

    public synchronized void stop() {
        for (int i = 0; i < mThreads.length; i++) {
            if (mThreads[i] != null) {
                mThreads[i].quit();
                mThreads[i] = null;
            }
        }
    }

    public void add(ITask task) {
        mQueue.add(new Entry(task, mSequence.getAndIncrement()));
    }

    /**
     * 从等待中移除任务
     */
    public void removeTask(ITask task) {
        // The queue's iterator walks a snapshot, so removing inside the loop does not throw. Every
        // entry holding this same task instance is removed.
        for (Entry entry : mQueue) {
            if (entry.task == task) {
                mQueue.remove(entry);
            }
        }
    }

    /**
     * 等待执行的任务数
     */
    public int getTaskSize() {
        return mQueue.size();
    }

    /**
     * 最近取出执行的任务
     */
    public ITask getCurrentTask() {
        return mCurrentTask;
    }

    private static final class Entry implements Comparable<Entry> {
        final ITask task;
        final long sequence;

        Entry(ITask task, long sequence) {
            this.task = task;
            this.sequence = sequence;
        }

        @Override
        public int compareTo(Entry other) {
            // Higher ordinal sorts first. HIGH (2) against DEFAULT (1) gives 1 - 2 = -1, so HIGH
            // leaves the queue first. Equal priorities fall back to the lower sequence, which is
            // the earlier add.
            int byPriority = other.task.getPriority().ordinal() - task.getPriority().ordinal();
            return byPriority != 0 ? byPriority : Long.compare(sequence, other.sequence);
        }
    }

    private final class WorkThread extends Thread {

        private volatile boolean mQuit;

        WorkThread() {
            super("live-anim-task");
            setDaemon(true);
        }

        void quit() {
            mQuit = true;
            // The interrupt wakes a worker blocked in take, which then returns from run.
            interrupt();
        }

        @Override
        public void run() {
            while (!mQuit) {
                Entry entry;
                try {
                    entry = mQueue.take();
                } catch (InterruptedException e) {
                    return;
                }
                if (mQuit) {
                    // 取出后队列已停止：放回，留给下次 start
                    mQueue.add(entry);
                    // The entry keeps its sequence, so its place among tasks of equal priority is
                    // unchanged.
                    return;
                }
                mCurrentTask = entry.task;
                entry.task.run();
            }
        }
    }
}
