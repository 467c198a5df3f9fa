/*
 * Keeps one Netty TCP connection to a chat room server, registers the user on it and turns
 * incoming protobuf frames into numbered Packet callbacks on a ChatRoomListener. connect starts a
 * background thread that tears down any earlier event loop and builds a Bootstrap whose pipeline
 * ends in ClientHandler, then connects and blocks until the channel closes. When the channel
 * becomes active the handler sends a REGISTER message, and a successful register response starts
 * the heartbeat. Inbound USER, SYSTEM, COMMAND and USER_NEW bodies are unwrapped from an SMessage,
 * decrypted with the key from ConnectInfo, parsed and dispatched by message type. Channel loss,
 * errors and some register results go through reconnect, which hands the work to ReconnectTimer
 * unless logout(true) has set loggedOut. The connect thread, the event loop thread and outside
 * callers all read and write the same fields, including the static connectState.
 */
package com.ixdevex.chatroom;

import android.support.annotation.NonNull;

import com.ixdevex.common.Logger;
import com.ixdevex.garuda.chatroom.protobuf.ConnectorSystem.SystemBroadcast;
import com.ixdevex.garuda.chatroom.protobuf.ConnectorUser.UBroadcastType;
import com.ixdevex.garuda.chatroom.protobuf.ConnectorUser.UserBroadcastResponse;
import com.ixdevex.garuda.chatroom.protobuf.ConnectorUser.UserGetOnlineResponse;
import com.ixdevex.garuda.chatroom.protobuf.ConnectorUser.UserGiftResponse;
import com.ixdevex.garuda.chatroom.protobuf.ConnectorUser.UserReqType;
import com.ixdevex.garuda.chatroom.protobuf.ConnectorUser.UserResponse;
import com.ixdevex.garuda.chatroom.protobuf.ConnectorUserNew.UserBroadcast;
import com.ixdevex.garuda.chatroom.protobuf.ConnectorUserNew.UserFight;
import com.ixdevex.garuda.chatroom.protobuf.GarudaCommand.CommandReqType;
import com.ixdevex.garuda.chatroom.protobuf.GarudaCommand.CommandRequest;
import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage;
import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage.GMessage;
import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage.MessageType;
import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage.TermType;
import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage.Type;
import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage.UserInfo;
import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage.UserType;
import com.ixdevex.garuda.chatroom.protobuf.PresenceRegister.RegisterRequest;
import com.ixdevex.garuda.chatroom.protobuf.PresenceRegister.RegisterResponse;
import com.ixdevex.garuda.chatroom.protobuf.PresenceRegister.RegisterResponse.RegisterResult;
import com.ixdevex.garuda.chatroom.protobuf.SecurityMessage.SMessage;
import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.PooledByteBufAllocator;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;

import java.util.concurrent.TimeUnit;

public class ChatRoomClient {

    /**
     * Single shared client, created on the first getInstance call.
     */
    private static ChatRoomClient instance;

    /**
     * It is set to RECONNECTING before each connect and to SUCCESS or FAILURE by the connect
     * listener. It is set to STOP on inactive, error, timeout or logout, and reconnect only
     * proceeds from STOP or FAILURE.
     */
    public static ReconnectState connectState = ReconnectState.RECONNECT_STOP;

    private ChatRoomListener listener;
    private ClientSettings userInfo;
    private ConnectInfo connectInfo;
    private EventLoopGroup eventLoopGroup;
    private Bootstrap bootstrap;
    /**
     * Set in channelActive and never cleared, so it can point at a closed channel; callers check
     * channel().isActive() before using it.
     */
    private ChannelHandlerContext channel;
    private Heartbeat heartbeat;
    private ReconnectTimer reconnector;
    private final String tag = "chatroom";
    /**
     * False after connect and true once reconnect has run. It is sent as isReconn in the register
     * request and gates the retry in sendMessage.
     */
    private boolean reconnecting = false;
    /**
     * When true, connectNow and reconnect return at once. It is written by logout, setLoggedOut
     * and connect.
     */
    private boolean loggedOut = false;
    /**
     * Wall-clock milliseconds of the last inbound frame. The value 0 means nothing has been read
     * since connect, and isTimedOut ignores it.
     */
    private long lastReadTime = 0;
    /**
     * Seconds connectFirst waits before retrying a failed first connect.
     */
    private long reconnectDelay = 3;

    public static ChatRoomClient getInstance() {
        if (instance == null) {
            instance = new ChatRoomClient();
        }
        return instance;
    }

    /**
     * If an event loop already exists, logout(false) first shuts it down and clears the bootstrap,
     * heartbeat and reconnector, so each call leaves exactly one fresh group. Note that
     * logout(false) also resets loggedOut to false.
     */
    private void initBootstrap() {
        if (eventLoopGroup != null) {
            logout(false);
        }
        // A single thread runs every channel handler, connect listener and scheduled retry for
        // this client, so those callbacks never overlap each other.
        eventLoopGroup = new NioEventLoopGroup(1);
        try {
            bootstrap = new Bootstrap();
            bootstrap.group(eventLoopGroup);
            bootstrap.channel(NioSocketChannel.class);
            bootstrap.option(ChannelOption.TCP_NODELAY, true);
            bootstrap.option(ChannelOption.SO_KEEPALIVE, true);
            bootstrap.option(ChannelOption.ALLOCATOR, PooledByteBufAllocator.DEFAULT);
            bootstrap.handler(new ChannelInitializer<SocketChannel>() {
                @Override
                protected void initChannel(SocketChannel ch) throws Exception {
                    // Inbound frames are split on their varint length prefix and then parsed as
                    // GMessage before reaching ClientHandler. Outbound handlers run from the tail,
                    // so a written GMessage is serialized first and then given its length prefix.
                    ch.pipeline().addLast(new ProtobufVarint32FrameDecoder());
                    ch.pipeline().addLast(new ProtobufDecoder(GMessage.getDefaultInstance()));
                    ch.pipeline().addLast("frameEncoder", new ProtobufVarint32LengthFieldPrepender());
                    ch.pipeline().addLast("protobufEncoder", new ProtobufEncoder());
                    // Added last so that it only ever sees decoded GMessage objects.
                    ch.pipeline().addLast(new ClientHandler("android"));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If ip is null or port is 0, the method returns without connecting, but only after
     * reconnecting, loggedOut and lastReadTime have been reset. The real work runs on a new thread
     * because connectFirst blocks until the channel closes. The call therefore returns at once,
     * before connectInfo and listener have been set on that thread.
     */
    public void connect(@NonNull final ClientSettings userSettings, @NonNull final ConnectInfo info, @NonNull final ChatRoomListener listener) {
        Logger.debugWithTag(tag, "connect...");
        reconnecting = false;
        setLoggedOut(false);
        lastReadTime = 0;
        if (info.getIp() == null || info.getPort() == 0) {
            return;
        }

        this.userInfo = userSettings;

        Thread myThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Ends any previous session before the new settings take effect. After this,
                // eventLoopGroup is null, so initBootstrap does not tear down a second time.
                if (eventLoopGroup != null && !eventLoopGroup.isShutdown()) {
                    logout(false);
                }
                connectInfo = info;
                ChatRoomClient.this.listener = listener;
                initBootstrap();

                connectFirst();
            }
        });
        myThread.start();
    }

    /**
     * After a failed connect, the listener schedules connectFirst again on the failed channel's
     * event loop every reconnectDelay seconds (3 by default), until a connect succeeds or the
     * group is found null or shut down. The calling thread then blocks on the close future.
     * Exceptions, including interruption of that wait, are only logged.
     */
    private void connectFirst() {
        try {
            Logger.debugWithTag(tag, "doConnectFirst");
            if (this.reconnector == null) {
                this.reconnector = new ReconnectTimer(this);
            }
            connectState = ReconnectState.RECONNECTING;
            ChannelFuture future = bootstrap.connect(connectInfo.getIp(), connectInfo.getPort());
            future.addListener(new ChannelFutureListener() {
                @Override
                public void operationComplete(ChannelFuture future) throws Exception {
                    // STOP is overwritten below unless logout has removed or shut the group down
                    // meanwhile. In that case the state stays STOP and no retry is scheduled.
                    connectState = ReconnectState.RECONNECT_STOP;
                    if (eventLoopGroup == null || eventLoopGroup.isShutdown()) {
                    } else {
                        if (future.isSuccess()) {
                            connectState = ReconnectState.RECONNECT_SUCCESS;
                            Logger.debugWithTag(tag, "start tcp client success thread::" + connectInfo.getIp() + ":" + connectInfo.getPort());
                        } else {
                            // retry the first connect after reconnectDelay seconds
                            connectState = ReconnectState.RECONNECT_FAILURE;
                            Logger.debugWithTag(tag, "start tcp client failed thread::" + connectInfo.getIp() + ":" + connectInfo.getPort());
                            // The retry runs on the event loop thread rather than on the thread
                            // that called connect.
                            future.channel().eventLoop().schedule(new Runnable() {
                                @Override
                                public void run() {
                                    connectFirst();
                                }
                            }, reconnectDelay, TimeUnit.SECONDS);
                        }
                    }
                }
            });
            future.channel().closeFuture().sync();
        } catch (final Exception e) {
            try {
                Logger.debugWithTag(tag, "frist connect failure,reconnect");
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Does the same connect as connectFirst but without the scheduled retry: a failed attempt only
     * records RECONNECT_FAILURE. It returns at once when loggedOut is set, and otherwise blocks
     * the caller until the channel closes.
     */
    public void connectNow() {
        if (loggedOut) {
            return;
        }
        try {
            // The bootstrap is null after any logout, so it is rebuilt here. That teardown also
            // nulls the reconnector, which is recreated just below.
            if (bootstrap == null) {
                logout(false);
                initBootstrap();
            }
            Logger.debugWithTag(tag, "doConnect");
            if (this.reconnector == null) {
                this.reconnector = new ReconnectTimer(this);
            }
            connectState = ReconnectState.RECONNECTING;
            ChannelFuture future = bootstrap.connect(connectInfo.getIp(), connectInfo.getPort());
            future.addListener(new ChannelFutureListener() {
                @Override
                public void operationComplete(ChannelFuture future) throws Exception {
                    connectState = ReconnectState.RECONNECT_STOP;
                    if (eventLoopGroup == null || eventLoopGroup.isShutdown()) {
                    } else {
                        if (future.isSuccess()) {
                            connectState = ReconnectState.RECONNECT_SUCCESS;
                            Logger.debugWithTag(tag, "start tcp client success thread::" + connectInfo.getIp() + ":" + connectInfo.getPort());
                        } else {
                            connectState = ReconnectState.RECONNECT_FAILURE;
                            Logger.debugWithTag(tag, "start tcp client failed thread::" + connectInfo.getIp() + ":" + connectInfo.getPort());
                        }
                    }
                }
            });
            future.channel().closeFuture().sync();
        } catch (Exception e) {
            if (!loggedOut) {
                try {
                    Logger.debugWithTag(tag, "connect failure,reconnect");
                    // This leaves a fresh bootstrap for the next attempt but does not connect
                    // again by itself.
                    initBootstrap();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * Moving to RECONNECT_START makes a second call do nothing until something resets the state to
     * STOP or FAILURE. If the old channel is still active, it is disconnected first and the timer
     * starts from the disconnect listener; otherwise any stale channel is closed and the timer
     * starts at once. Setting reconnecting makes the next register request carry isReconn true.
     */
    private void reconnect() {
        if (loggedOut) {
            return;
        }
        try {
            Logger.debugWithTag(tag, "reconnect");
            reconnecting = true;
            if (connectState == ReconnectState.RECONNECT_STOP || connectState == ReconnectState.RECONNECT_FAILURE) {
                connectState = ReconnectState.RECONNECT_START;
                if (channel != null && channel.channel().isActive()) {
                    channel.channel().disconnect().addListener(new ChannelFutureListener() {
                        @Override
                        public void operationComplete(ChannelFuture future) throws Exception {
                            if (future.isSuccess()) {
                                Logger.debugWithTag(tag, "disconnect: success");
                            } else {
                                Logger.debugWithTag(tag, "disconnect: fail");
                                channel.channel().close();
                            }
                            // The timer starts once the disconnect completes, whether the
                            // disconnect succeeded or not.
                            reconnector.start();
                        }
                    });
                } else {
                    if (channel != null) {
                        channel.channel().close();
                    }
                    reconnector.start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback path: it tears everything down, rebuilds, and connects directly on this
            // thread. connectNow blocks here until that channel closes.
            if (!loggedOut) {
                try {
                    logout(false);
                    initBootstrap();
                    connectNow();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * Forces the state back to STOP unless a connect is in flight, so reconnect's guard also
     * passes from START or SUCCESS. For example, a state left at RECONNECT_START by an earlier
     * reconnect becomes STOP and reconnect proceeds. During RECONNECTING, reconnect does nothing.
     */
    public void retryReconnect() {
        if (ChatRoomClient.this.connectState != ReconnectState.RECONNECTING) {
            connectState = ReconnectState.RECONNECT_STOP;
        }
        reconnect();
    }

    /**
     * Passing true blocks every later connectNow and reconnect. Passing false tears down but still
     * allows reconnecting, which is how connect and initBootstrap reset a session. The group
     * shutdown is graceful, so the channel may close and fire channelInactive afterwards. The
     * finally block repeats the shutdown and the reconnector stop so they still run if the try
     * fails partway, then drops the bootstrap and heartbeat.
     */
    public void logout(boolean isLoggedOut) {
        this.loggedOut = isLoggedOut;
        Logger.debugWithTag(tag, "logout: " + isLoggedOut);
        try {
            if (reconnector != null) {
                reconnector.stop();
                reconnector = null;
            }

            if (this.channel != null) {
                // The state is only reset here once a channel has been recorded at least once.
                connectState = ReconnectState.RECONNECT_STOP;
            }
            if (eventLoopGroup != null && !eventLoopGroup.isShutdown()) {
                eventLoopGroup.shutdownGracefully();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (eventLoopGroup != null && !eventLoopGroup.isShutdown()) {
                    eventLoopGroup.shutdownGracefully();
                }
                // With the group null, isDisconnected returns true and pending connect listeners
                // skip their state updates.
                eventLoopGroup = null;
                this.bootstrap = null;
                if (reconnector != null) {
                    reconnector.stop();
                    reconnector = null;
                }
                if (heartbeat != null) {
                    heartbeat.stop();
                    heartbeat = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sits at the end of the pipeline and forwards channel events to the enclosing client. All its
     * methods run on the single event loop thread.
     */
    class ClientHandler extends ChannelInboundHandlerAdapter {
        private final String clientName;

        public ClientHandler(String clientName) {
            this.clientName = clientName;
        }

        @Override
        public void channelActive(ChannelHandlerContext ctx) {
            Logger.debugWithTag(tag, "clientName:" + clientName + ",in channelActive current thread:");
            channel = ctx;
            connectState = ReconnectState.RECONNECT_SUCCESS;
            if (reconnector != null) {
                reconnector.pause();
            } else {
                ChatRoomClient.this.reconnector = new ReconnectTimer(ChatRoomClient.this);
            }
            sendRegister(ctx);
        }

        @Override
        public void channelRegistered(ChannelHandlerContext ctx) throws Exception {
            super.channelRegistered(ctx);
        }

        @Override
        public void channelRead(ChannelHandlerContext ctx, Object msg) {
            onChannelRead(msg);
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            Logger.debugWithTag(tag, "channel inactive current thread:");
            connectState = ReconnectState.RECONNECT_STOP;
            onConnectionLost();
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            Logger.debugWithTag(tag, "channel exceptionCaught");
            cause.printStackTrace();
            connectState = ReconnectState.RECONNECT_STOP;
            onConnectionLost();
        }

        @Override
        public void userEventTriggered(ChannelHandlerContext ctx, Object evt) {
            Logger.debugWithTag(tag, "channel userEventTriggered");
            // Passes the event on down the pipeline unchanged.
            ctx.fireUserEventTriggered(evt);
        }
    }

    /**
     * The read time is stamped before parsing, so any frame, even one that fails to parse, counts
     * as activity for isTimedOut. The cast holds because ProtobufDecoder runs earlier in the
     * pipeline. Other message types only refresh that time. Exceptions are logged and swallowed,
     * so a bad frame does not close the channel.
     */
    private void onChannelRead(Object msg) {
        try {
            lastReadTime = System.currentTimeMillis();
            Logger.debugWithTag(tag, "channelRead:" + msg + " current thread id:" + Thread.currentThread().getId());
            GMessage gMessage = (GMessage) msg;
            Type type = gMessage.getType();
            gMessage.getMFormat();
            MessageType messageType = gMessage.getMType();
            Any body = gMessage.getExtenseBody();
            Packet packet = new Packet();
            // For these four types, the Any body packs an SMessage whose payload is ciphertext.
            // REGISTER bodies are unpacked directly without decryption.
            if (type == Type.USER || type == Type.SYSTEM || type == Type.COMMAND || type == Type.USER_NEW) {
                SMessage smessage = body.unpack(SMessage.class);
                // The key is derived once from the room token and then cached by ConnectInfo.
                byte[] bytes = MessageCrypto.getInstance().decrypt(smessage.getGarudaMsg().toByteArray(), connectInfo.getEncryptedBody(userInfo.getUserId()));

                if (type == Type.USER) {
                    handleUserMessage(messageType, packet, bytes);
                } else if (type == Type.SYSTEM) {
                    handleSystemMessage(messageType, packet, bytes);
                } else if (type == Type.USER_NEW) {
                    handleUserNewMessage(messageType, packet, bytes);
                } else {
                    // The only type left among the four is COMMAND.
                    handleCommand(packet, bytes);
                }
            } else if (type == Type.REGISTER) {
                handleRegisterResponse(packet, body);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only MULTI_LANGUAGE and FIGHT are forwarded; other types are dropped silently. Unlike its
     * sibling handlers, this one catches its own parse errors.
     */
    private void handleUserNewMessage(MessageType messageType, Packet packet, byte[] bytes) {
        try {
            if (messageType == MessageType.MULTI_LANGUAGE) {
                UserBroadcast userBroadcast = UserBroadcast.parseFrom(bytes);
                packet.setCode(32);
                packet.setMessage(userBroadcast);
                Logger.debugWithTag(tag, "UserNewType:mulilanguage" + messageType + " : " + userBroadcast.getUserInfo().getUserName());
                listener.onMessage(connectInfo, packet);
            } else if (messageType == MessageType.FIGHT) {
                UserFight userFight = UserFight.parseFrom(bytes);
                packet.setCode(33);
                packet.setMessage(userFight);
                Logger.debugWithTag(tag, "UserNewType:FIGHT" + messageType + " : " + userFight.getUserInfo().getUserName());
                listener.onMessage(connectInfo, packet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only MUST_RELOGIN reaches the listener, and it goes through onError; other command types are
     * ignored. The connection is left open either way.
     */
    private void handleCommand(Packet packet, byte[] bytes) throws Exception {
        CommandRequest commandRequest = CommandRequest.parseFrom(bytes);
        CommandReqType cReqType = commandRequest.getCReqType();
        Logger.debugWithTag(tag, "handleCommand:" + cReqType);
        if (cReqType == CommandReqType.MUST_RELOGIN) {
            packet.setCode(20);
            packet.setMessage(commandRequest);
            listener.onError(connectInfo, packet);
        }
    }

    /**
     * Maps each register result to a listener call, a reconnect or a logout; results not listed
     * here are ignored. Success starts the heartbeat before the listener hears of it.
     * FAIL_TOKEN_INVALID and ERROR_M1 only report an error and keep the connection.
     */
    private void handleRegisterResponse(Packet packet, Any body) throws Exception {
        //3.登入反馈
        RegisterResponse registerResponse = body.unpack(RegisterResponse.class);
        RegisterResult rResult = registerResponse.getRResult();
        Logger.debugWithTag(tag, "register:" + registerResponse.getRResult() + " is main thread: "
                + Thread.currentThread().getName().equals("main"));

        if (rResult == RegisterResult.SUCC) {
            //3.登入成功
            startHeartbeat();
            packet.setCode(11);
            packet.setMessage(registerResponse);
            listener.onMessage(connectInfo, packet);
        } else if (rResult == RegisterResult.FAIL_TOKEN_INVALID) {
            //3.登入失败，token无效
            packet.setCode(21);
            packet.setMessage(registerResponse);
            listener.onError(connectInfo, packet);
        } else if (rResult == RegisterResult.FAIL_CONNECTOR_CHEANGED) {
            //3.连接服务器已变更，更新地址后重连
            connectInfo.setIp(registerResponse.getIp());
            connectInfo.setPort(registerResponse.getPort());
            // This hands off to reconnect, which acts only while connectState is STOP or FAILURE.
            onConnectionLost();
        } else if (rResult == RegisterResult.FAIL_USER_NOT_EXIST) {
            onConnectionLost();
        } else if (rResult == RegisterResult.ERROR_M1) {
            packet.setCode(22);
            packet.setMessage(registerResponse);
            listener.onError(connectInfo, packet);
        } else if (rResult == RegisterResult.FAIL_ROOM_NOT_EXIST) {
            packet.setCode(24);
            packet.setMessage(registerResponse);
            listener.onError(connectInfo, packet);
            // Setting loggedOut here makes the channelInactive that follows the shutdown skip
            // reconnecting.
            logout(true);
        } else if (rResult == RegisterResult.FAIL_ANCHOR_EXIST) {
            packet.setCode(25);
            packet.setMessage(registerResponse);
            listener.onError(connectInfo, packet);
            logout(true);
        } else if (rResult == RegisterResult.FAIL_ANCHOR_NOT_EXIST) {
            packet.setCode(26);
            packet.setMessage(registerResponse);
            listener.onError(connectInfo, packet);
            logout(true);
        }
    }

    /**
     * The PING message, including its send time, is built at the time of each successful register.
     * A Heartbeat is created only when none exists, and it keeps the channel and ping it was
     * created with until logout nulls it.
     */
    private void startHeartbeat() {
        connectState = ReconnectState.RECONNECT_SUCCESS;
        GMessage gMessagePing = GMessage.newBuilder()
                .setType(Type.PING)
                .setRoomId(connectInfo.getRoomId())
                .setSId(userInfo.getUserId())
                .setSendTime(System.currentTimeMillis())
                .build();
        if (heartbeat == null) {
            heartbeat = new Heartbeat(channel, gMessagePing);
        }
        heartbeat.start();
    }

    /**
     * Only BROADCAST is handled, and parse errors propagate to onChannelRead, which logs them.
     */
    private void handleSystemMessage(MessageType messageType, Packet packet, byte[] bytes) throws InvalidProtocolBufferException {
        if (messageType == MessageType.BROADCAST) {//广播消息
            SystemBroadcast systemBroadcast = SystemBroadcast.parseFrom(bytes);
            packet.setCode(6);
            packet.setMessage(systemBroadcast);
            Logger.debugWithTag(tag, "system:broadcast" + systemBroadcast.getBType() + " : " + systemBroadcast.getUserInfo().getUserName());
            listener.onMessage(connectInfo, packet);
        }
    }

    /**
     * UNKNOWN carries a plain UserResponse that is further split by request type, and BROADCAST is
     * split by broadcast type. Any subtype not listed sends nothing to the listener. Parse errors
     * propagate to onChannelRead, and listener callbacks run on the event loop thread.
     */
    private void handleUserMessage(MessageType messageType, Packet packet, byte[] bytes) throws InvalidProtocolBufferException {
        if (messageType == MessageType.UNKNOWN) {
            UserResponse userResponse = UserResponse.parseFrom(bytes);
            UserReqType uReqType = userResponse.getUReq().getUReqType();
            if (uReqType == UserReqType.NORMAL_REQ) {
                packet.setCode(0);
                packet.setMessage(userResponse);
                listener.onMessage(connectInfo, packet);
                Logger.debugWithTag(tag, "user:text:" + userResponse.getUserInfo().getUserName() + "-" + userResponse.getUReq().getContent());
            } else if (uReqType == UserReqType.POP_UP) {
                packet.setCode(30);
                packet.setMessage(userResponse);
                listener.onMessage(connectInfo, packet);
                Logger.debugWithTag(tag, "user:pop-text:" + userResponse.getUserInfo().getUserName() + "-" + userResponse.getUReq().getContent());
            } else if (uReqType == UserReqType.USER_1V1) {
                packet.setCode(29);
                packet.setMessage(userResponse);
                listener.onMessage(connectInfo, packet);
                Logger.debugWithTag(tag, "user:1v1-text:" + userResponse.getUserInfo().getUserName() + "-" + userResponse.getUReq().getContent());
            }
        } else if (messageType == MessageType.GIFT) {
            UserGiftResponse userGiftResponse = UserGiftResponse.parseFrom(bytes);
            packet.setCode(1);
            packet.setMessage(userGiftResponse);
            listener.onMessage(connectInfo, packet);
            Logger.debugWithTag(tag, "user:gift:" + userGiftResponse.getUserInfo().getUserName() + "-" + userGiftResponse.getUGiftReq().getGiftName());
        } else if (messageType == MessageType.GET_ONLINE) {
            UserGetOnlineResponse userGetOnlineResponse = UserGetOnlineResponse.parseFrom(bytes);
            packet.setCode(7);
            packet.setMessage(userGetOnlineResponse);
            listener.onMessage(connectInfo, packet);
            Logger.debugWithTag(tag, "user:online:" + userGetOnlineResponse.getUGetOnlineReq().getStart() + ":" + userGetOnlineResponse.getUGetOnlineReq().getEnd() + "total:" + userGetOnlineResponse.getOnlineTotal());
        } else if (messageType == MessageType.BROADCAST) {//广播消息
            UserBroadcastResponse userBroadcastResponse = UserBroadcastResponse.parseFrom(bytes);
            UBroadcastType bType = userBroadcastResponse.getUCommandReq().getBType();
            if (bType == UBroadcastType.SHUT_UP) {
                packet.setCode(4);
                packet.setMessage(userBroadcastResponse);
                listener.onMessage(connectInfo, packet);
            } else if (bType == UBroadcastType.LIKE) {
                packet.setCode(3);
                packet.setMessage(userBroadcastResponse);
                listener.onMessage(connectInfo, packet);
            } else if (bType == UBroadcastType.SHARE) {
                packet.setCode(5);
                packet.setMessage(userBroadcastResponse);
                listener.onMessage(connectInfo, packet);
            } else if (bType == UBroadcastType.FOLLOW_ANCHOR) {
                packet.setCode(2);
                packet.setMessage(userBroadcastResponse);
                listener.onMessage(connectInfo, packet);
            } else if (bType == UBroadcastType.ANCHOR_STEP_OUT) {//这个是主播退出增加通知信息
                packet.setCode(27);
                packet.setMessage(userBroadcastResponse);
                listener.onMessage(connectInfo, packet);
            } else if (bType == UBroadcastType.ANCHOR_COME_BACK) {//这个是主播回归通知信息
                packet.setCode(28);
                packet.setMessage(userBroadcastResponse);
                listener.onMessage(connectInfo, packet);
            } else if (bType == UBroadcastType.LIFTED) {
                packet.setCode(31);
                packet.setMessage(userBroadcastResponse);
                listener.onMessage(connectInfo, packet);
            }
            // This line logs every broadcast, including types that were not forwarded.
            Logger.debugWithTag(tag, "user:broadcast" + userBroadcastResponse.getUCommandReq().getBType() + " : " + userBroadcastResponse.getUserInfo().getUserName());
        }
    }

    /**
     * Shorthand for sending a USER-type message.
     */
    public void sendUserMessage(MessageType messageType, Message message) {
        sendMessage(GarudaMessage.Type.USER, messageType, message);
    }

    /**
     * Without an active channel, the message is dropped rather than queued. It only nudges
     * retryReconnect once a reconnect has begun and a bootstrap and group exist. Otherwise the
     * payload is encrypted with the same key as inbound traffic and wrapped in an SMessage inside
     * an Any. It is then sent in an envelope carrying the room, the sender and the type, with null
     * treated as USER. Errors are only logged.
     */
    public void sendMessage(GarudaMessage.Type type, GarudaMessage.MessageType messageType, Message message) {
        try {
            if (channel == null || !channel.channel().isActive()) {
                // Because reconnecting must be true, a send on a dead channel before the first
                // connection loss triggers nothing.
                if (bootstrap != null && eventLoopGroup != null && reconnecting) {
                    retryReconnect();
                }
                return;
            }

            Any any = Any.pack(SMessage.newBuilder()
                    .setGarudaMsg(ByteString.copyFrom(MessageCrypto.getInstance().encrypt(message.toByteArray(), connectInfo.getEncryptedBody(userInfo.getUserId()))))
                    .build());

            GMessage gMessage = GMessage.newBuilder()
                    .setType(type == null ? GarudaMessage.Type.USER : type)
                    .setMType(messageType)
                    .setSendTime(System.currentTimeMillis())
                    .setSId(userInfo.getUserId())
                    .setRoomId(connectInfo.getRoomId())
                    .setExtenseBody(any)
                    .build();
            // Netty passes a write made from another thread over to the event loop.
            channel.writeAndFlush(gMessage);
            Logger.debugWithTag(tag, "send:" + gMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The register body is packed without encryption, matching how inbound REGISTER responses are
     * read. isReconn is false on the first channel after connect and true after any reconnect
     * attempt.
     */
    private void sendRegister(ChannelHandlerContext ctx) {
        UserInfo userInfo2 = UserInfo.newBuilder()
                .setUId(userInfo.getUserId())
                .setUType(connectInfo.getUserType() == UserRole.NORMAL ? UserType.NORMAL : UserType.ANCHOR)
                .setUserName(userInfo.getNickname())
                .setUserGrade(userInfo.getPlatformType())
                .setOfficialAuth(userInfo.getClientVersion())
                .setQualityAuth(userInfo.getDeviceType())
                .setUserIcon(userInfo.getAvatarUrl())
                .setAcceptLanguage(userInfo.getLocale())
                .setUserSex(userInfo.getRoomId())
                .build();

        Any register = Any.pack(RegisterRequest.newBuilder()
                .setM1(connectInfo.getToken())
                .setUserToken(userInfo.getSessionToken())
                .setUserInfo(userInfo2)
                .setIsReconn(reconnecting)
                .setIsShowHighText(userInfo.isEnabled())
                .setTermType(TermType.ANDROID)
                .build());

        GMessage gMessageRegister = GMessage.newBuilder()
                .setType(Type.REGISTER)
                .setSendTime(System.currentTimeMillis())
                .setSId(userInfo.getUserId())
                .setRoomId(connectInfo.getRoomId())
                .setExtenseBody(register)
                .build();
        ctx.writeAndFlush(gMessageRegister);
        // the register body carries the user token, so only the type is logged
        Logger.debugWithTag(tag, "send:" + gMessageRegister.getType());
    }

    /**
     * Looks only at the event loop, not the channel. It is true when no group exists or the group
     * is shut down, so it is always true after logout.
     */
    public boolean isDisconnected() {
        return eventLoopGroup != null && eventLoopGroup.isShutdown() || eventLoopGroup == null;
    }

    /**
     * Example: a last read at 100000 ms checked at 115001 ms gives 15001, more than 15000, so it
     * returns true; at exactly 15000 it returns false. A timeout also sets the state to STOP, so
     * the next reconnect passes its guard.
     */
    public boolean isTimedOut() {
        if (lastReadTime != 0 && (System.currentTimeMillis() - lastReadTime) > 15000) {
            connectState = ReconnectState.RECONNECT_STOP;
            return true;
        }
        return false;
    }

    /**
     * All channel losses and the two register failures go through this single hook.
     */
    protected void onConnectionLost() {
        reconnect();
    }

    /**
     * May return the context of a channel that has already closed.
     */
    public ChannelHandlerContext getChannel() {
        return channel;
    }

    public boolean isLoggedOut() {
        return loggedOut;
    }

    public void setLoggedOut(boolean loggedOut) {
        this.loggedOut = loggedOut;
    }

    public static ReconnectState getState() {
        return connectState;
    }

    public static void setState(ReconnectState state) {
        connectState = state;
    }

    /**
     * Touches only these three fields; the channel, event loop and timers are left as they are.
     * connect sets all three again.
     */
    public void clear() {
        listener = null;
        connectInfo = null;
        userInfo = null;
    }
}
