// Stand-in for Fresco's DataSource.
package com.facebook.datasource;

import java.util.concurrent.Executor;

/**
 * Lacks Fresco's failure and progress queries.
 */
public interface DataSource<T> {
    boolean isFinished();

    T getResult();

    boolean close();

    void subscribe(DataSubscriber<T> dataSubscriber, Executor executor);
}
