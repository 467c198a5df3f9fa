/*
 * Holds one row of the chat-interval table, pairing a level with an interval, and is stored
 * through the xUtils database annotations.
 */
package com.ixdevex.uplive.model.live;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * The chat interval that applies up to a user level (ConfiginfoGet).
 */
@Table(name = "RoomChatLimitByLevel")
public class RoomChatLimitByLevel {

    /**
     * Assigned by the database on insert, and it has no getter or setter.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    @Column(name = "level")
    private int level;

    @Column(name = "interval")
    private int interval;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public int getInterval() {
        return interval;
    }
}
