/*
 * Stores one entry-text row per level, with the text value, an animation number and a
 * database-generated id.
 */
package com.ixdevex.uplive.model.live;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * The room-entry text and animation shown for users from a level up (ConfiginfoGet).
 */
@Table(name = "RoomEnterTextByLevel")
public class RoomEnterTextByLevel {

    /**
     * With autoGen the database assigns this on insert, so rows are built without setting it, and
     * no accessor exposes it.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    @Column(name = "level")
    private int level;

    @Column(name = "animation")
    private int animation;

    @Column(name = "value")
    private String value;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setAnimation(int animation) {
        this.animation = animation;
    }

    public int getAnimation() {
        return animation;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
