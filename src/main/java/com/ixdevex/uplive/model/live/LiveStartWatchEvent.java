package com.ixdevex.uplive.model.live;

/**
 * A live room page opens; the room pages already open leave their lives.
 */
public class LiveStartWatchEvent {
    private long roomId;

    public LiveStartWatchEvent(long roomId) {
        this.roomId = roomId;
    }

    public long getRoomId() {
        return roomId;
    }
}
