/*
 * Plays a second user in a live room over real network calls. post sends a protobuf request to the
 * backend's /api/ endpoint and returns the Any inside its ResultResponse; the constructor uses it
 * to log in and to enter the room. The room reply carries the chat server's address and an
 * encrypted M1. Decrypting M1 with the serialized Ckm of room and uid gives the key that encrypts
 * and decrypts every chat payload. Socket traffic is length-delimited GMessages. Outgoing frames
 * go through the synchronized write, while a daemon thread parses incoming ones into heard.
 */
package com.ixdevex.uplive.live.ui;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.ixdevex.chatroom.MessageCrypto;
import com.ixdevex.garuda.chatroom.protobuf.ConnectorUser;
import com.ixdevex.garuda.chatroom.protobuf.ConnectorUserNew;
import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage.GMessage;
import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage.MessageType;
import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage.Type;
import com.ixdevex.garuda.chatroom.protobuf.PresenceAuth.Ckm;
import com.ixdevex.garuda.chatroom.protobuf.PresenceRegister.RegisterRequest;
import com.ixdevex.garuda.chatroom.protobuf.SecurityMessage.SMessage;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.ixdevex.uplive.proto.UserLogin;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.backend.Backend;

/**
 * Another user's device in a room: it logs in and enters over HTTP, then registers with the chat
 * server on its own socket and keeps the texts that reach it.
 */
final class ChatPeer implements AutoCloseable {
    /**
     * The test thread reads this list while the reader thread appends to it, so it is
     * copy-on-write. Entries are plain texts, comma-joined key=content pairs, or "gift " followed
     * by a gift name.
     */
    final List<String> heard = new CopyOnWriteArrayList<>();
    private final long uid;
    private final long roomId;
    /**
     * Decrypted from the room's M1; used for every payload in both directions.
     */
    private final byte[] key;
    private final Socket socket;

    ChatPeer(Backend backend, long uid, String password, long roomId) throws Exception {
        this.uid = uid;
        this.roomId = roomId;
        String token = post(backend, "UserLogin", null, UserLogin.Request.newBuilder().setLoginType(1).setUid(uid)
                .setPassword(password).setDeviceId("peer").build()).unpack(UserLogin.Response.class).getProfile().getUserToken();
        RoomNormalInto.Response room = post(backend, "RoomNormalInto", token, RoomNormalInto.Request.newBuilder().setRoomId(roomId).build())
                .unpack(RoomNormalInto.Response.class);
        // The decryption key is the serialized Ckm built from this room id and uid.
        key = MessageCrypto.getInstance().decrypt(room.getM1().toByteArray(), Ckm.newBuilder().setRoomId(roomId).setUId(uid).build().toByteArray());
        socket = new Socket(room.getIp(), room.getPort());
        // The register frame is written before the reader thread starts, and it carries the same
        // M1 and login token.
        write(GMessage.newBuilder().setType(Type.REGISTER).setSId(uid).setRoomId(roomId).setExtenseBody(Any.pack(RegisterRequest
                .newBuilder().setM1(room.getM1()).setUserToken(token).build())).build());
        Thread reader = new Thread(() -> {
            try {
                InputStream in = socket.getInputStream();
                // parseDelimitedFrom returns null at the end of the stream, which ends the loop
                // when the server closes. close() makes the read throw instead, which the catch
                // below absorbs.
                for (GMessage g; (g = GMessage.parseDelimitedFrom(in)) != null; ) {
                    // Only plain user texts, multi-language broadcasts and gifts are recorded; any
                    // other frame is read and dropped.
                    if (g.getType() == Type.USER && g.getMType() == MessageType.UNKNOWN) {
                        heard.add(ConnectorUser.UserResponse.parseFrom(MessageCrypto.getInstance().decrypt(
                                g.getExtenseBody().unpack(SMessage.class).getGarudaMsg().toByteArray(), key)).getUReq().getContent());
                    } else if (g.getType() == Type.USER_NEW && g.getMType() == MessageType.MULTI_LANGUAGE) {
                        StringBuilder texts = new StringBuilder();
                        for (ConnectorUserNew.UserBroadcastContent c : ConnectorUserNew.UserBroadcast.parseFrom(MessageCrypto.getInstance().decrypt(
                                g.getExtenseBody().unpack(SMessage.class).getGarudaMsg().toByteArray(), key)).getUBroadcastContsList()) {
                            // A comma goes before every entry except the first, so two contents
                            // give "en=hello all,zh=..." in whatever order the broadcast lists
                            // them.
                            texts.append(texts.length() == 0 ? "" : ",").append(c.getKey()).append('=').append(c.getContent());
                        }
                        heard.add(texts.toString());
                    } else if (g.getType() == Type.USER && g.getMType() == MessageType.GIFT) {
                        heard.add("gift " + ConnectorUser.UserGiftResponse.parseFrom(MessageCrypto.getInstance().decrypt(
                                g.getExtenseBody().unpack(SMessage.class).getGarudaMsg().toByteArray(), key)).getUGiftReq().getGiftName());
                    }
                }
            } catch (Exception e) {
                // closed
            }
        });
        // A daemon thread, so a peer that is never closed does not keep the JVM running.
        reader.setDaemon(true);
        reader.start();
    }

    void say(String text) throws Exception {
        write(GMessage.newBuilder().setType(Type.USER).setMType(MessageType.UNKNOWN).setSId(uid).setRoomId(roomId)
                .setExtenseBody(Any.pack(SMessage.newBuilder().setGarudaMsg(ByteString.copyFrom(MessageCrypto.getInstance().encrypt(
                        ConnectorUser.UserRequest.newBuilder().setContent(text).build().toByteArray(), key))).build())).build());
    }

    /**
     * Synchronized, so frames written from two threads cannot interleave on the socket's stream.
     */
    private synchronized void write(GMessage g) throws IOException {
        g.writeDelimitedTo(socket.getOutputStream());
        socket.getOutputStream().flush();
    }

    static Any post(Backend backend, String endpoint, String token, Message request) throws IOException {
        // The endpoint name is appended to the backend's base URL after "/api/".
        HttpURLConnection http = (HttpURLConnection) new URL(backend.baseUrl() + "/api/" + endpoint).openConnection();
        http.setDoOutput(true);
        // Login passes a null token, so no userToken header is sent. Every other call carries the
        // token.
        if (token != null) {
            http.setRequestProperty("userToken", token);
        }
        // The output stream is closed before the response is read, which ends the request body.
        try (OutputStream out = http.getOutputStream()) {
            request.writeTo(out);
        }
        // Only the Result's data is returned; callers unpack it to the response type they expect.
        return ResultResponse.Result.parseFrom(http.getInputStream()).getData();
    }

    @Override
    public void close() throws IOException {
        // Closing the socket also ends the reader thread, through the exception its blocked read
        // then throws.
        socket.close();
    }
}
