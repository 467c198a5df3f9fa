// Stands in for the backend's endpoints of an anchor: the stream settings for the device, creating, starting and ending a live with its summary, and the live's status.
package standin.backend;

import static standin.backend.Backend.fail;
import static standin.backend.Backend.ok;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass.LiveDetailInfo;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.ResultResponse.Code;
import com.ixdevex.uplive.proto.RoomAnchorCreate;
import com.ixdevex.uplive.proto.RoomAnchorQuit;
import com.ixdevex.uplive.proto.RoomAnchorStart;
import com.ixdevex.uplive.proto.RoomLiveStatusGet;
import com.ixdevex.uplive.proto.SystemConfigGet;

import java.util.HashMap;
import java.util.Map;

final class Broadcasts {
    /** The grade from which a user may go live. */
    static final int LIVE_GRADE = 10;

    static void register(Backend b) {
        // uid -> the room it created and has not ended (among the rooms, as ended until it starts);
        // roomId -> when it started and the diamonds its anchor had been given by then.
        Map<Long, Backend.Room> created = new HashMap<>();
        Map<Long, long[]> started = new HashMap<>();

        // Lighter settings for a device with under 2 GB free; hardware encoding from Android 4.3.
        b.on("SystemConfigGet", SystemConfigGet.Request.parser(), true, (r, caller) -> {
            boolean small = r.getAndroidRAM() < (2L << 30);
            return ok(SystemConfigGet.Response.newBuilder().setVideoFPS(small ? 15 : 20)
                    .setVideoBitRate("{\"avg\":" + (small ? 500 : 800) + "}").setAudioFPS(44100).setAudioBitRate(small ? 32 : 48)
                    .setKeyFrameInterval(small ? 45 : 60).setReconnectionInterval(3000).setResolution(small ? 3 : 5)
                    .setHardCode(Integer.parseInt(r.getOsVersion()) >= 18).setOpenBeautity(true).build());
        });

        // The caller's room, with the chat server's address; its live message carries the title
        // ("0") and the stream ("1"), which the anchor pushes to and its viewers play.
        b.on("RoomAnchorCreate", RoomAnchorCreate.Request.parser(), true, (r, caller) -> {
            long uid = caller.profile.getUid();
            if (caller.profile.getGrade() < LIVE_GRADE) {
                return ResultResponse.Result.newBuilder().setCode(Code.SC_LIVE_ROOM_USER_GRADE_NOT_ENOUGH)
                        .setData(Any.pack(RoomAnchorCreate.GradeNotEnoughResponse.newBuilder().setCanLiveGrade(LIVE_GRADE).build())).build();
            }
            if (caller.profile.getMobilePhone().isEmpty()) {
                return fail(Code.SC_LIVE_ROOM_NO_TEL_AUTH);
            }
            if (!created.containsKey(uid)) {
                long roomId = 1 + b.rooms.keySet().stream().mapToLong(Long::longValue).max().orElse(5000);
                String stream = "rtmp://" + b.chat.host() + "/live/" + roomId;
                Backend.Room fresh = new Backend.Room(LiveDetailInfo.newBuilder().setUid(uid).setRoomId(roomId)
                        .setUsername(caller.profile.getUsername()).setAvatar(caller.profile.getAvatar()).setCountryCode(caller.profile.getCountryCode())
                        .setLiveMsg("{\"0\":\"" + caller.profile.getUsername() + " is live\",\"1\":\"" + stream + "\"}"));
                fresh.ended = true;
                b.rooms.put(roomId, fresh);
                created.put(uid, fresh);
            }
            LiveDetailInfo.Builder room = created.get(uid).info;
            if (b.disabledRooms.contains(room.getRoomId())) {
                return fail(Code.SC_LIVE_ROOM_DISABLED);
            }
            try {
                return ok(RoomAnchorCreate.Response.newBuilder().setUid(uid).setRoomId(room.getRoomId()).setIp(b.chat.host())
                        .setPort(b.chat.port()).setM1(ByteString.copyFrom(b.chat.m1(room.getRoomId(), uid))).setLiveMsg(room.getLiveMsg())
                        .setAcceptLanguage(caller.profile.getCountryCode().equals("CN") ? "zh-CN" : "en-US").build());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });

        // The caller's created room opens: the lists show it from now on.
        b.on("RoomAnchorStart", RoomAnchorStart.Request.parser(), true, (r, caller) -> {
            Backend.Room room = created.get(caller.profile.getUid());
            if (room == null) {
                return fail(Code.SC_SYSTEM_ERROR);
            }
            if (room.ended) {
                room.ended = false;
                started.put(room.info.getRoomId(), new long[]{System.currentTimeMillis(), income(b, caller.profile.getUid())});
            }
            return ok();
        });

        // The anchor ends its live (or leaves it once an admin ended it): it leaves the lists, its
        // viewers are let go, and the answer sums it up once (who was still watching, the diamonds
        // given since it started, how long it ran).
        b.on("RoomAnchorQuit", RoomAnchorQuit.Request.parser(), true, (r, caller) -> {
            Backend.Room room = b.rooms.get(r.getRoomId());
            if (room == null || room.info.getUid() != caller.profile.getUid() || !started.containsKey(r.getRoomId())) {
                return fail(Code.SC_SYSTEM_ERROR);
            }
            long[] start = started.remove(r.getRoomId());
            int viewers = (int) b.chat.online(r.getRoomId()).stream().filter(m -> m.getUId() != caller.profile.getUid()).count();
            created.remove(caller.profile.getUid());
            b.endRoom(r.getRoomId());
            b.chat.close(r.getRoomId());
            return ok(RoomAnchorQuit.Response.newBuilder().setViewers(viewers)
                    .setIncome(income(b, caller.profile.getUid()) - start[1]).setDuration((System.currentTimeMillis() - start[0]) / 1000).build());
        });

        // liveId is the room's id: open while it is on and not disabled.
        b.on("RoomLiveStatusGet", RoomLiveStatusGet.Request.parser(), true, (r, caller) -> {
            Backend.Room room = b.rooms.get(Long.parseLong(r.getLiveId()));
            boolean open = room != null && !room.ended && !b.disabledRooms.contains(room.info.getRoomId());
            return ok(RoomLiveStatusGet.Response.newBuilder().setStatus(open ? RoomLiveStatusGet.Status.OPEN : RoomLiveStatusGet.Status.CLOSED).build());
        });
    }

    /** All the diamonds that the anchor has been given. */
    private static long income(Backend b, long uid) {
        return b.contributions.getOrDefault(uid, new HashMap<>()).values().stream().mapToLong(Long::longValue).sum();
    }
}
