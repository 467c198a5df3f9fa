// Stands in for the backend's PKs: one that the server's matching starts in a live room, which the room's members see through the chat server until its time runs out.
package standin.backend;

import com.ixdevex.garuda.chatroom.protobuf.ConnectorUserNew.UserFight;
import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage.MessageType;
import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage.Type;

import java.util.Timer;
import java.util.TimerTask;

/**
 * A PK in a live room: whom its anchor fights, its mode (the target gift, 2001 to 2003), when it
 * ends by the backend's clock, and its energy, the count of the gifts handed to the room since it
 * started. The room hears each change as a UserFight frame: action 1 while it runs, 0 at its end.
 */
public final class Pk {
    private final long roomId;
    private final long uid;
    private final int mode;
    private final long end;
    private long energy;

    private Pk(long roomId, long uid, int mode, long end) {
        this.roomId = roomId;
        this.uid = uid;
        this.mode = mode;
        this.end = end;
    }

    /**
     * Starts a PK of seconds in an open room, as the server's matching does, and tells the room;
     * uid is whom its anchor fights. The clock is looked at every 100 ms of real time, so a test
     * that steps its own clock sees the end soon after the time runs out.
     */
    public static void start(Backend b, long roomId, long uid, int mode, int seconds) {
        synchronized (b) {
            Pk pk = new Pk(roomId, uid, mode, b.clock.getAsLong() + seconds * 1000L);
            b.pks.put(roomId, pk);
            pk.tell(b, 1);
            Timer timer = new Timer("pk-" + roomId, true);
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    synchronized (b) {
                        if (b.clock.getAsLong() >= pk.end) {
                            timer.cancel();
                            b.pks.remove(roomId, pk);
                            pk.tell(b, 0);
                        }
                    }
                }
            }, 100, 100);
        }
    }

    /** A gift of num handed to the room adds to the energy of the PK running there, if any. */
    static void gift(Backend b, long roomId, int num) {
        Pk pk = b.pks.get(roomId);
        if (pk != null) {
            pk.energy += num;
            pk.tell(b, 1);
        }
    }

    private void tell(Backend b, int action) {
        long now = b.clock.getAsLong();
        b.chat.broadcast(roomId, 0, Type.USER_NEW, MessageType.FIGHT, UserFight.newBuilder()
                .setUserInfo(b.chat.userInfo(b.rooms.get(roomId).info.getUid(), roomId)).setSendUserInfo(b.chat.userInfo(uid, roomId))
                .setAction(action).setTargetGiftId(mode).setReceiveTime(now).setTimeLeft(Math.max(0, end - now) / 1000)
                .setEnergy(energy).build());
    }
}
