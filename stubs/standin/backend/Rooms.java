// Stands in for the backend's live room endpoints of a viewer: entering a room (with the chat server's address), the user card, admin actions, share and its reward, the sensitive words, and the translation service.
package standin.backend;

import static standin.backend.Backend.fail;
import static standin.backend.Backend.ok;

import com.google.protobuf.ByteString;
import com.ixdevex.garuda.chatroom.protobuf.ConnectorSystem.SBroadcastType;
import com.ixdevex.garuda.chatroom.protobuf.ConnectorSystem.SystemBroadcast;
import com.ixdevex.garuda.chatroom.protobuf.ConnectorUser;
import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage.MessageType;
import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage.Type;
import com.ixdevex.uplive.proto.ActivityShareDiamond;
import com.ixdevex.uplive.proto.ChatRoomProfileGet;
import com.ixdevex.uplive.proto.ChatRoomProfileInfoOuterClass.ChatRoomProfileInfo;
import com.ixdevex.uplive.proto.LiveShare;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfo;
import com.ixdevex.uplive.proto.ResultResponse.Code;
import com.ixdevex.uplive.proto.RoomAdminDisabledAnchor;
import com.ixdevex.uplive.proto.RoomAdminShutup;
import com.ixdevex.uplive.proto.RoomAnchorDisabledGet;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.ixdevex.uplive.proto.SensitiveWordsList;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

final class Rooms {
    /** The diamonds that a user's first share of a room earns. */
    static final long SHARE_DIAMONDS = 10;

    static void register(Backend b) throws IOException {
        b.chat = new ChatServer(b, roomId -> {
            Backend.Room room = b.rooms.get(roomId);
            return room == null || room.ended ? null : room.info.getUid();
        });
        // The chat server's address and a session key sealed for this user in this room.
        b.on("RoomNormalInto", RoomNormalInto.Request.parser(), true, (r, caller) -> {
            Backend.Room room = b.rooms.get(r.getRoomId());
            if (room == null || room.ended) {
                return fail(Code.SC_LIVE_ROOM_DISABLED);
            }
            try {
                return ok(RoomNormalInto.Response.newBuilder().setUid(room.info.getUid()).setRoomId(r.getRoomId())
                        .setIp(b.chat.host()).setPort(b.chat.port()).setLiveMsg(liveMsg(b, room))
                        .setM1(ByteString.copyFrom(b.chat.m1(r.getRoomId(), caller.profile.getUid())))
                        .setAcceptLanguage(caller.profile.getCountryCode().equals("CN") ? "zh-CN" : "en-US").build());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        b.on("RoomAnchorDisabledGet", RoomAnchorDisabledGet.Request.parser(), true, (r, caller) -> ok(RoomAnchorDisabledGet.Response
                .newBuilder().setStatus(b.disabledRooms.contains(r.getRoomId()) ? RoomAnchorDisabledGet.Status.DISABLED
                        : RoomAnchorDisabledGet.Status.OPEN).build()));
        b.on("ChatRoomProfileGet", ChatRoomProfileGet.Request.parser(), true, (r, caller) -> {
            Backend.User u = b.users.get(r.getVuid());
            if (u == null) {
                return fail(Code.SC_SYSTEM_ERROR);
            }
            ProfileInfo p = Profiles.seenBy(b, u.profile.clone(), caller).build();
            return ok(ChatRoomProfileGet.Response.newBuilder().setChatRoomProfileInfo(ChatRoomProfileInfo.newBuilder()
                    .setUid(p.getUid()).setAvatar(p.getAvatar()).setUsername(p.getUsername()).setGender(p.getGender())
                    .setGrade(p.getGrade()).setUpliveCode(p.getUpliveCode()).setSignature(p.getSignature())
                    .setFanTotal(p.getFanTotal()).setFollowTotal(p.getFollowTotal()).setFollowType(p.getFollowType())
                    .setOfficialAuth(p.getOfficialAuth()).setQualityAuth(p.getQualityAuth())).build());
        });
        // The anchor or an admin mutes a member: the chat server passes on no more of its texts.
        b.on("RoomAdminShutup", RoomAdminShutup.Request.parser(), true, (r, caller) -> {
            Backend.Room room = b.rooms.get(r.getRoomId());
            Backend.User target = b.users.get(r.getUid());
            if (room == null || target == null || caller.profile.getAdmin() != 1 && caller.profile.getUid() != room.info.getUid()) {
                return fail(Code.SC_SYSTEM_ERROR);
            }
            b.chat.muted.add(r.getRoomId() + ":" + r.getUid());
            b.chat.broadcast(r.getRoomId(), 0, Type.USER, MessageType.BROADCAST, ConnectorUser.UserBroadcastResponse.newBuilder()
                    .setUserInfo(b.chat.userInfo(caller.profile.getUid(), r.getRoomId())).setUCommandReq(ConnectorUser.UserBroadcastRequest
                            .newBuilder().setBType(ConnectorUser.UBroadcastType.SHUT_UP).setRId(r.getUid()).setRName(target.profile.getUsername())).build());
            return ok();
        });
        // An admin ends a live: the room says so, then closes; entering it answers "disabled".
        b.on("RoomAdminDisabledAnchor", RoomAdminDisabledAnchor.Request.parser(), true, (r, caller) -> {
            if (!b.rooms.containsKey(r.getRoomId()) || caller.profile.getAdmin() != 1) {
                return fail(Code.SC_SYSTEM_ERROR);
            }
            b.disabledRooms.add(r.getRoomId());
            b.chat.broadcast(r.getRoomId(), 0, Type.SYSTEM, MessageType.BROADCAST, SystemBroadcast.newBuilder().setBType(SBroadcastType.SYS_MSG)
                    .setUserInfo(b.chat.userInfo(caller.profile.getUid(), r.getRoomId())).setContent("The live was disabled").build());
            b.endRoom(r.getRoomId());
            b.chat.close(r.getRoomId());
            return ok();
        });
        b.on("LiveShare", LiveShare.Request.parser(), true, (r, caller) -> {
            Backend.Room room = b.rooms.get(r.getRoomId());
            if (room == null) {
                return fail(Code.SC_SYSTEM_ERROR);
            }
            String url = b.baseUrl() + "/live/" + r.getRoomId();
            String name = b.users.get(room.info.getUid()).profile.getUsername();
            return ok(LiveShare.Response.newBuilder().setUrl(url).setFacebookUrl(url).setTitle(name).setDesc(room.info.getLiveMsg())
                    .setContent(name + " " + url).setIfOpenShareTask(1).setChannles("5,6,8,12").build());
        });
        // A user's first share of a room earns diamonds; the room sees each share.
        b.on("ActivityShareDiamond", ActivityShareDiamond.Request.parser(), true, (r, caller) -> {
            long uid = caller.profile.getUid();
            long reward = b.shares.computeIfAbsent(uid, k -> new HashSet<>()).add(r.getRoomId()) ? SHARE_DIAMONDS : 0;
            caller.profile.getBalanceBuilder().setDiamond(caller.profile.getBalance().getDiamond() + reward);
            b.chat.broadcast(r.getRoomId(), 0, Type.USER, MessageType.BROADCAST, ConnectorUser.UserBroadcastResponse.newBuilder()
                    .setUserInfo(b.chat.userInfo(uid, r.getRoomId())).setUCommandReq(ConnectorUser.UserBroadcastRequest.newBuilder()
                            .setBType(ConnectorUser.UBroadcastType.SHARE)).build());
            return ok(ActivityShareDiamond.Response.newBuilder().setDiamond(reward).build());
        });
        b.on("SensitiveWordsList", SensitiveWordsList.Request.parser(), false, (r, caller) -> {
            SensitiveWordsList.Response.Builder words = SensitiveWordsList.Response.newBuilder().setUpdateTime(b.startTime);
            for (String word : b.sensitiveWords) {
                words.addWords(SensitiveWordsList.SensitiveWords.newBuilder().setWord(word));
            }
            return ok(words.build());
        });
    }

    /** The room's live message with its stream under "1", where the room's player pulls the live from. */
    static String liveMsg(Backend b, Backend.Room room) {
        String msg = room.info.getLiveMsg().isEmpty() ? "{}" : room.info.getLiveMsg();
        return msg.substring(0, msg.lastIndexOf('}')) + (msg.trim().equals("{}") ? "" : ",") + "\"1\":\"rtmp://"
                + b.chat.host() + "/live/" + room.info.getRoomId() + "\"}";
    }

    /** A follow of an anchor shows in the anchor's open room if the follower is in it. */
    static void followed(Backend b, long uid, long fuid) {
        for (Backend.Room room : b.rooms.values()) {
            long roomId = room.info.getRoomId();
            if (!room.ended && room.info.getUid() == fuid && b.chat.online(roomId).stream().anyMatch(m -> m.getUId() == uid)) {
                b.chat.broadcast(roomId, 0, Type.USER, MessageType.BROADCAST, ConnectorUser.UserBroadcastResponse.newBuilder()
                        .setUserInfo(b.chat.userInfo(uid, roomId)).setUCommandReq(ConnectorUser.UserBroadcastRequest.newBuilder()
                                .setBType(ConnectorUser.UBroadcastType.FOLLOW_ANCHOR).setRId(fuid)).build());
            }
        }
    }

    /**
     * The translation service's answer (no such service here): GET ?q=&amp;source=&amp;target= gives the
     * text marked with its target language, in the service's JSON shape.
     */
    static String translate(String query) throws IOException {
        Map<String, String> params = new HashMap<>();
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        String text = "[" + params.get("target") + "] " + params.get("q");
        return "{\"data\":{\"translations\":[{\"translatedText\":\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}]}}";
    }
}
