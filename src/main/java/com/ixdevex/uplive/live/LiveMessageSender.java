/*
 * Builds chat room requests, sends them through the ChatRoomClient singleton, and echoes each one
 * into the local message list as a LiveMsgModel posted to the given BaseController with what 1017.
 * The user request senders build their echo with sendUserResponse, and for them empty content
 * skips the server call but still posts the echo. The number on each LiveMsgModel picks the row
 * holder in LiveMsgAdapter.
 */
package com.ixdevex.uplive.live;

import com.ixdevex.chatroom.ChatRoomClient;
import com.ixdevex.garuda.chatroom.protobuf.ConnectorUser;
import com.ixdevex.garuda.chatroom.protobuf.ConnectorUserNew;
import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.model.live.SystemHint;
import com.ixdevex.uplive.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Sends chat room messages and posts them to the local message list.
 */
public class LiveMessageSender {
    /**
     * Posts a type 12 entry whose tag holds a SystemHint with the text; nothing goes to the
     * server. LiveMsgAdapter draws type 12 with SystemHintHolder.
     */
    public static void sendSystemHint(String content, BaseController manager) {
        LiveMsgModel liveMsgModel = new LiveMsgModel(12);
        SystemHint systemHint = new SystemHint(content);
        liveMsgModel.setTag(systemHint);
        manager.sendMessage(manager.obtainMessage(1017, liveMsgModel));
    }

    /**
     * Sends a USER_1V1 request addressed to rid and echoes it locally as type 29, which
     * SingleTalkHolder draws. oContent goes only into the local entry's tag, not into the request.
     */
    public static void sendUser1v1Request(String content, BaseController manager, long rid, String oContent) {
        ConnectorUser.UserRequest request = ConnectorUser.UserRequest.newBuilder()
                .setRId(rid)
                .setContent(content)
                .setUReqType(ConnectorUser.UserReqType.USER_1V1)
                .build();
        if (!StringUtils.isEmpty(content)) {
            ChatRoomClient.getInstance().sendUserMessage(GarudaMessage.MessageType.UNKNOWN, request);
        }

        sendUserResponse(manager, request, 29, oContent);
    }

    /**
     * Wraps the request in a UserResponse with the current user's info from UserPrefs and stores
     * it as the model's message, with oContent as its tag. Callers here pass types 29, 0 and 30.
     */
    public static void sendUserResponse(BaseController manager, ConnectorUser.UserRequest request, int type, String oContent) {
        LiveMsgModel liveMsgModel = new LiveMsgModel(type);
        ConnectorUser.UserResponse userResponse = ConnectorUser.UserResponse.newBuilder()
                .setUserInfo(UserPrefs.toUserInfo())
                .setUReq(request)
                .build();
        liveMsgModel.setMessage(userResponse);
        liveMsgModel.setTag(oContent);
        manager.sendMessage(manager.obtainMessage(1017, liveMsgModel));
    }

    public static void sendNormalUserRequest(String content, BaseController manager) {
        ConnectorUser.UserRequest request = ConnectorUser.UserRequest.newBuilder()
                .setContent(content)
                .setUReqType(ConnectorUser.UserReqType.NORMAL_REQ)
                .build();

        //如果内容为空，则不触发服务器接口
        if (!StringUtils.isEmpty(content)) {
            ChatRoomClient.getInstance().sendUserMessage(GarudaMessage.MessageType.UNKNOWN, request);
        }

        // The echo is posted even for empty content, as type 0 with an empty tag.
        sendUserResponse(manager, request, 0, "");
    }

    /**
     * Produces two local entries and, for non-empty content, two server sends: the POP_UP request
     * with a type 30 echo, then a separate NORMAL_REQ through sendNormalUserRequest with a type 0
     * echo.
     */
    public static void sendPopUpRequest(String content, BaseController manager) {

        ConnectorUser.UserRequest popupRequest = ConnectorUser.UserRequest.newBuilder()
                .setContent(content)
                .setUReqType(ConnectorUser.UserReqType.POP_UP)
                .build();

        //如果内容为空，则不触发服务器接口
        if (!StringUtils.isEmpty(content)) {
            ChatRoomClient.getInstance().sendUserMessage(GarudaMessage.MessageType.UNKNOWN, popupRequest);
        }

        //发送类型为POP_UP
        sendUserResponse(manager, popupRequest, 30, "");

        //发送类型为NORMAL_REQ
        sendNormalUserRequest(content, manager);
    }

    public static void sendMultiLanguageBroadcast(Map<String, String> broadcastContMap, BaseController manager) {

        // A null map sends and posts nothing; an empty map still sends a broadcast with no
        // contents.
        if (null == broadcastContMap) {
            return;
        }

        List<ConnectorUserNew.UserBroadcastContent> broadcastConts = new ArrayList<>();
        // Each entry becomes one UserBroadcastContent pairing the key with its text, in the map's
        // iteration order.
        for (String key : broadcastContMap.keySet()) {
            ConnectorUserNew.UserBroadcastContent UserBroadcastContent = ConnectorUserNew.UserBroadcastContent.newBuilder()
                    .setContent(broadcastContMap.get(key))
                    .setKey(key)
                    .build();
            broadcastConts.add(UserBroadcastContent);
        }

        ConnectorUserNew.UserBroadcast userBroadcast = ConnectorUserNew.UserBroadcast.newBuilder()
                .setUserInfo(UserPrefs.toUserInfo())
                .addAllUBroadcastConts(broadcastConts)
                .build();

        // Uses the USER_NEW and MULTI_LANGUAGE types instead of sendUserMessage, and is sent
        // whatever the contents.
        ChatRoomClient.getInstance().sendMessage(GarudaMessage.Type.USER_NEW, GarudaMessage.MessageType.MULTI_LANGUAGE, userBroadcast);

        // The echo is type 32, drawn by TextMsgHolder, and carries the whole broadcast.
        LiveMsgModel liveMsgModel = new LiveMsgModel(32);
        liveMsgModel.setMessage(userBroadcast);
        manager.sendMessage(manager.obtainMessage(1017, liveMsgModel));
    }
}
