// Stands in for the chat room server (not available here): TCP on loopback, varint32-delimited GMessage frames.
package standin.backend;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.ixdevex.chatroom.MessageCrypto;
import com.ixdevex.garuda.chatroom.protobuf.ConnectorSystem.SBroadcastType;
import com.ixdevex.garuda.chatroom.protobuf.ConnectorSystem.SystemBroadcast;
import com.ixdevex.garuda.chatroom.protobuf.ConnectorUser;
import com.ixdevex.garuda.chatroom.protobuf.ConnectorUserNew;
import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage.GMessage;
import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage.MessageType;
import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage.Type;
import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage.UserInfo;
import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage.UserType;
import com.ixdevex.garuda.chatroom.protobuf.PresenceAuth.Ckm;
import com.ixdevex.garuda.chatroom.protobuf.PresenceRegister.RegisterRequest;
import com.ixdevex.garuda.chatroom.protobuf.PresenceRegister.RegisterResponse;
import com.ixdevex.garuda.chatroom.protobuf.PresenceRegister.RegisterResponse.RegisterResult;
import com.ixdevex.garuda.chatroom.protobuf.SecurityMessage.SMessage;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.LongFunction;

/**
 * Register (token, room and m1 checked), heartbeat replies, fan-out of each room message to the
 * other members (a 1-to-1 text to its receiver only), the online list, and {@link #broadcast} for
 * what the backend's actions cause. Each member's payloads are encrypted with its own session key,
 * which the room answer's m1 carries. State changes hold the backend's lock, as its handlers do.
 */
public final class ChatServer {
    private static final class Member {
        final Socket socket;
        final long roomId;
        final UserInfo userInfo;
        final byte[] key;

        Member(Socket socket, long roomId, UserInfo userInfo, byte[] key) {
            this.socket = socket;
            this.roomId = roomId;
            this.userInfo = userInfo;
            this.key = key;
        }
    }

    private final Backend b;
    /** The anchor of each open room, null for a room that is closed or unknown. */
    final LongFunction<Long> roomAnchor;
    /** "roomId:uid" of each muted member: its texts go to nobody. */
    final Set<String> muted = new HashSet<>();
    private final List<Member> members = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private final ServerSocket server;

    ChatServer(Backend b, LongFunction<Long> roomAnchor) throws IOException {
        this.b = b;
        this.roomAnchor = roomAnchor;
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    Thread member = new Thread(() -> serve(s), "chat-member");
                    member.setDaemon(true);
                    member.start();
                } catch (IOException e) {
                    // closed
                }
            }
        }, "chat-accept");
        accept.setDaemon(true);
        accept.start();
    }

    String host() {
        return server.getInetAddress().getHostAddress();
    }

    int port() {
        return server.getLocalPort();
    }

    void stop() {
        try {
            server.close();
        } catch (IOException e) {
            // already closed
        }
        synchronized (b) {
            for (Member m : members) {
                close(m.roomId);
            }
        }
    }

    /** A new session key for this user in this room, sealed as the room answer's m1. */
    byte[] m1(long roomId, long uid) throws Exception {
        byte[] key = new byte[16];
        random.nextBytes(key);
        return MessageCrypto.getInstance().encrypt(key, Ckm.newBuilder().setRoomId(roomId).setUId(uid).build().toByteArray());
    }

    /** How the room shows this user, from the backend's profile. */
    UserInfo userInfo(long uid, long roomId) {
        ProfileInfo.Builder p = b.users.get(uid).profile;
        Long anchor = roomAnchor.apply(roomId);
        return UserInfo.newBuilder().setUId(uid).setUserName(p.getUsername()).setUserIcon(p.getAvatar())
                .setUserSex(p.getGender()).setUserGrade(p.getGrade())
                .setUType(anchor != null && anchor == uid ? UserType.ANCHOR : p.getAdmin() == 1 ? UserType.ADMIN : UserType.NORMAL)
                .build();
    }

    /** Sends inner to every member of the room but the one whose uid is except (0: all). */
    public void broadcast(long roomId, long except, Type type, MessageType mType, Message inner) {
        synchronized (b) {
            for (Member m : new ArrayList<>(members)) {
                if (m.roomId == roomId && m.userInfo.getUId() != except) {
                    send(m, type, mType, inner);
                }
            }
        }
    }

    /** Closes the connections of a room's members; they leave it as they go. */
    void close(long roomId) {
        synchronized (b) {
            for (Member m : members) {
                if (m.roomId == roomId) {
                    try {
                        m.socket.close();
                    } catch (IOException e) {
                        // already closed
                    }
                }
            }
        }
    }

    /** The members of a room, in the order they came in. */
    List<UserInfo> online(long roomId) {
        List<UserInfo> users = new ArrayList<>();
        synchronized (b) {
            for (Member m : members) {
                if (m.roomId == roomId) {
                    users.add(m.userInfo);
                }
            }
        }
        return users;
    }

    private void serve(Socket socket) {
        Member me = null;
        try (InputStream in = socket.getInputStream()) {
            for (GMessage g; (g = GMessage.parseDelimitedFrom(in)) != null; ) {
                if (g.getType() == Type.REGISTER) {
                    me = register(socket, g);
                } else if (g.getType() == Type.PING) {
                    write(socket, GMessage.newBuilder().setType(Type.PING).setSendTime(System.currentTimeMillis()).build());
                } else if (me != null) {
                    byte[] inner = MessageCrypto.getInstance().decrypt(g.getExtenseBody().unpack(SMessage.class).getGarudaMsg().toByteArray(), me.key);
                    relay(me, g, inner);
                }
            }
        } catch (Exception e) {
            // the member left or sent garbage
        } finally {
            synchronized (b) {
                if (members.remove(me)) {
                    broadcast(me.roomId, 0, Type.SYSTEM, MessageType.BROADCAST, SystemBroadcast.newBuilder()
                            .setBType(SBroadcastType.USER_LOGOUT).setUserInfo(me.userInfo).setOnlineTotal(online(me.roomId).size()).build());
                }
            }
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }

    private Member register(Socket socket, GMessage g) throws Exception {
        RegisterRequest r = g.getExtenseBody().unpack(RegisterRequest.class);
        RegisterResult result = RegisterResult.SUCC;
        byte[] key = null;
        synchronized (b) {
            Backend.User user = b.signedIn(r.getUserToken());
            if (user == null || user.profile.getUid() != g.getSId()) {
                result = RegisterResult.FAIL_TOKEN_INVALID;
            } else if (roomAnchor.apply(g.getRoomId()) == null) {
                result = RegisterResult.FAIL_ROOM_NOT_EXIST;
            } else {
                try {
                    key = MessageCrypto.getInstance().decrypt(r.getM1().toByteArray(),
                            Ckm.newBuilder().setRoomId(g.getRoomId()).setUId(g.getSId()).build().toByteArray());
                } catch (Exception e) {
                    result = RegisterResult.ERROR_M1;
                }
            }
            write(socket, GMessage.newBuilder().setType(Type.REGISTER).setRoomId(g.getRoomId()).setSendTime(System.currentTimeMillis())
                    .setExtenseBody(Any.pack(RegisterResponse.newBuilder().setRResult(result).build())).build());
            if (result != RegisterResult.SUCC) {
                return null;
            }
            Member m = new Member(socket, g.getRoomId(), userInfo(g.getSId(), g.getRoomId()).toBuilder()
                    .setAcceptLanguage(r.getUserInfo().getAcceptLanguage()).build(), key);
            members.add(m);
            broadcast(m.roomId, 0, Type.SYSTEM, MessageType.BROADCAST, SystemBroadcast.newBuilder().setBType(SBroadcastType.USER_LOGIN)
                    .setUserInfo(m.userInfo).setOnlineTotal(online(m.roomId).size()).setIsReconn(r.getIsReconn())
                    .setIsShowHighText(r.getIsShowHighText()).setReceiveTime(System.currentTimeMillis()).build());
            return m;
        }
    }

    private void relay(Member me, GMessage g, byte[] inner) throws Exception {
        if (g.getType() == Type.USER && g.getMType() == MessageType.UNKNOWN) {
            ConnectorUser.UserRequest req = ConnectorUser.UserRequest.parseFrom(inner);
            synchronized (b) {
                if (muted.contains(me.roomId + ":" + me.userInfo.getUId())) {
                    return;
                }
                ConnectorUser.UserResponse response = ConnectorUser.UserResponse.newBuilder().setUserInfo(me.userInfo).setUReq(req).build();
                for (Member m : members) {
                    boolean to = req.getUReqType() == ConnectorUser.UserReqType.USER_1V1 ? m.userInfo.getUId() == req.getRId() : m != me;
                    if (m.roomId == me.roomId && to) {
                        send(m, Type.USER, MessageType.UNKNOWN, response);
                    }
                }
            }
        } else if (g.getType() == Type.USER && g.getMType() == MessageType.GET_ONLINE) {
            ConnectorUser.UserGetOnlineRequest req = ConnectorUser.UserGetOnlineRequest.parseFrom(inner);
            List<UserInfo> users = online(me.roomId);
            send(me, Type.USER, MessageType.GET_ONLINE, ConnectorUser.UserGetOnlineResponse.newBuilder().setUGetOnlineReq(req)
                    .setOnlineTotal(users.size()).addAllUsers(users.subList(Math.min(req.getStart(), users.size()), Math.min(req.getEnd(), users.size()))).build());
        } else if (g.getType() == Type.USER && g.getMType() == MessageType.BROADCAST) {
            broadcast(me.roomId, me.userInfo.getUId(), Type.USER, MessageType.BROADCAST, ConnectorUser.UserBroadcastResponse.newBuilder()
                    .setUserInfo(me.userInfo).setUCommandReq(ConnectorUser.UserBroadcastRequest.parseFrom(inner)).build());
        } else if (g.getType() == Type.USER_NEW && g.getMType() == MessageType.MULTI_LANGUAGE) {
            broadcast(me.roomId, me.userInfo.getUId(), Type.USER_NEW, MessageType.MULTI_LANGUAGE, ConnectorUserNew.UserBroadcast.parseFrom(inner));
        }
    }

    private void send(Member m, Type type, MessageType mType, Message inner) {
        try {
            write(m.socket, GMessage.newBuilder().setType(type).setMType(mType).setRoomId(m.roomId).setSendTime(System.currentTimeMillis())
                    .setExtenseBody(Any.pack(SMessage.newBuilder().setGarudaMsg(ByteString.copyFrom(
                            MessageCrypto.getInstance().encrypt(inner.toByteArray(), m.key))).build())).build());
        } catch (Exception e) {
            // the member is gone; its reader removes it
        }
    }

    private static void write(Socket socket, GMessage g) throws IOException {
        synchronized (socket) {
            OutputStream out = socket.getOutputStream();
            g.writeDelimitedTo(out);
            out.flush();
        }
    }
}
