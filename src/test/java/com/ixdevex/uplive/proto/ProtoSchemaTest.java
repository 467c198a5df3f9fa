/*
 * Checks that protobuf message classes from the uplive and garuda chatroom packages build,
 * serialize and parse, using plain JUnit with no Android runner. throughAny packs a message into
 * an Any, turns it into bytes and parses them back. It then checks that the type URL matches
 * before unpacking, which works only when the message's descriptor loads. The second test
 * round-trips a response that nests a ProfileInfo message.
 */
package com.ixdevex.uplive.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.garuda.chatroom.protobuf.ConnectorSystem;
import com.ixdevex.garuda.chatroom.protobuf.PresenceOut;

import org.junit.Test;

public class ProtoSchemaTest {

    /**
     * Any.is compares the packed type URL with the given class's descriptor name, and unpack then
     * parses the payload bytes as that type.
     */
    private static <T extends Message> T throughAny(T message, Class<T> type) throws Exception {
        Any any = Any.parseFrom(Any.pack(message).toByteArray());
        assertTrue(any.is(type));
        return any.unpack(type);
    }

    @Test
    public void embeddedDescriptorsLoadAndTheirMessagesGoThroughAny() throws Exception {
        SystemConfigGet.Request config = SystemConfigGet.Request.newBuilder().setOs(2).setBrand("b").build();
        // Whole-message equality checks that every set field survived the trip; the order and log
        // cases check a single field each.
        assertEquals(config, throughAny(config, SystemConfigGet.Request.class));

        MallPayOrder.OrderInfo order = MallPayOrder.OrderInfo.newBuilder().setOrderId("o-1").build();
        assertEquals("o-1", throughAny(order, MallPayOrder.OrderInfo.class).getOrderId());

        ConnectorSystem.SystemBroadcast broadcast = ConnectorSystem.SystemBroadcast.newBuilder()
                .setContent("hello").setOnlineTotal(7).build();
        assertEquals(broadcast, throughAny(broadcast, ConnectorSystem.SystemBroadcast.class));

        PresenceOut.OutUserLog log = PresenceOut.OutUserLog.newBuilder().setLikeTotal(3).build();
        assertEquals(3, throughAny(log, PresenceOut.OutUserLog.class).getLikeTotal());
    }

    @Test
    public void newResponseEmbeddingAnExistingMessageRoundTrips() throws Exception {
        ProfileGet.Response response = ProfileGet.Response.newBuilder()
                .setProfile(ProfileInfoOuterClass.ProfileInfo.newBuilder().setUid(42).setUsername("ann"))
                .build();
        // Parsed straight from bytes, without Any, so this exercises the encoding of the nested
        // ProfileInfo field.
        ProfileGet.Response parsed = ProfileGet.Response.parseFrom(response.toByteArray());
        assertEquals(42, parsed.getProfile().getUid());
        assertEquals("ann", parsed.getProfile().getUsername());
    }
}
