// Stand-in for gRPC's OkHttpChannelProvider (io.grpc.okhttp): hands out builders of the stand-in channel.
package io.grpc.okhttp;

import io.grpc.ManagedChannelBuilder;

public class OkHttpChannelProvider {
    public ManagedChannelBuilder builderForAddress(String host, int port) {
        return new ManagedChannelBuilder();
    }
}
