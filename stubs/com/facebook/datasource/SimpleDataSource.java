// Stand-in for Fresco's SimpleDataSource: one result or one failure, told to each subscriber on its executor.
package com.facebook.datasource;

import com.facebook.common.references.CloseableReference;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class SimpleDataSource<T> implements DataSource<T> {
    private final List<DataSubscriber<T>> subscribers = new ArrayList<>();
    private final List<Executor> executors = new ArrayList<>();
    private T result;
    private Throwable failure;
    private boolean finished;
    private boolean closed;

    @Override
    public synchronized boolean isFinished() {
        return finished;
    }

    @Override
    public synchronized T getResult() {
        return result;
    }

    /**
     * Closing before a result drops waiting subscribers silently, whereas Fresco calls their
     * onCancellation.
     */
    @Override
    public boolean close() {
        T value;
        synchronized (this) {
            if (closed) return false;
            closed = true;
            value = result;
            result = null;
            subscribers.clear();
            executors.clear();
        }
        if (value instanceof CloseableReference) CloseableReference.closeSafely((CloseableReference<?>) value);
        return true;
    }

    @Override
    public void subscribe(DataSubscriber<T> dataSubscriber, Executor executor) {
        synchronized (this) {
            if (closed) return;
            if (!finished) {
                subscribers.add(dataSubscriber);
                executors.add(executor);
                return;
            }
        }
        notify(dataSubscriber, executor);
    }

    private SimpleDataSource() {
    }

    public static <T> SimpleDataSource<T> create() {
        return new SimpleDataSource<>();
    }

    public boolean setResult(T value) {
        return finish(value, null);
    }

    public boolean setFailure(Throwable throwable) {
        return finish(null, throwable);
    }

    private boolean finish(T value, Throwable throwable) {
        List<DataSubscriber<T>> toNotify;
        List<Executor> on;
        synchronized (this) {
            if (closed || finished) return false;
            finished = true;
            result = value;
            failure = throwable;
            toNotify = new ArrayList<>(subscribers);
            on = new ArrayList<>(executors);
            subscribers.clear();
            executors.clear();
        }
        for (int i = 0; i < toNotify.size(); i++) notify(toNotify.get(i), on.get(i));
        return true;
    }

    private void notify(final DataSubscriber<T> subscriber, Executor executor) {
        final boolean failed;
        synchronized (this) {
            failed = failure != null;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (failed) subscriber.onFailure(SimpleDataSource.this);
                else subscriber.onNewResult(SimpleDataSource.this);
            }
        });
    }
}
