// Stand-in for gRPC's ManagedChannelBuilder (io.grpc): builds the stand-in channel.
package io.grpc;

public class ManagedChannelBuilder {
    public ManagedChannel build() {
        return new ManagedChannel();
    }
}
