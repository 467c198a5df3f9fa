// Stand-in for gRPC's ManagedChannel (io.grpc): a channel that carries no calls, as no gRPC service is reachable here.
package io.grpc;

import java.util.concurrent.TimeUnit;

public class ManagedChannel {
    private boolean shutdown;

    public synchronized ManagedChannel shutdown() {
        shutdown = true;
        return this;
    }

    public synchronized boolean isShutdown() {
        return shutdown;
    }

    /** No call is ever in flight, so a shut-down channel has terminated at once. */
    public synchronized boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return shutdown;
    }
}
