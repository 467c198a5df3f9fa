/*
 * A ThreadPoolExecutor that reports each task's start and end to an optional listener. The pool
 * calls beforeExecute on the worker thread just before running a task and afterExecute just after,
 * so both callbacks run on that worker thread. onTaskEnd receives the exception that ended the
 * task, or null if it finished normally.
 */
package com.lemon.faceu.sdk.threadpool;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class FuThreadPoolExecutor extends ThreadPoolExecutor {
    static final String TAG = "FuThreadPoolExecutor";

    public interface ExecutionListener {
        void onTaskStart(Thread t, Runnable r);

        void onTaskEnd(Runnable r, Throwable t);
    }

    /**
     * May be null, in which case both hooks skip the callback.
     */
    ExecutionListener listener;

    public FuThreadPoolExecutor(
            int corePoolSize,
            int maximumPoolSize,
            long keepAliveTime,
            TimeUnit unit,
            BlockingQueue<Runnable> workQueue,
            ExecutionListener listener) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
        this.listener = listener;
    }

    @Override
    protected void beforeExecute(Thread thread, Runnable runnable) {
        // If the listener throws here, the pool does not run the task.
        if (null != listener) {
            listener.onTaskStart(thread, runnable);
        }
        super.beforeExecute(thread, runnable);
    }

    @Override
    protected void afterExecute(Runnable runnable, Throwable throwable) {
        if (null != listener) {
            listener.onTaskEnd(runnable, throwable);
        }
        super.afterExecute(runnable, throwable);
    }
}
