package com.ixdevex.uplive.live.manager;

import android.content.Context;

import com.ixdevex.common.Logger;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.live.RoomLevelConfig;
import com.ixdevex.uplive.model.live.RoomChatLimitByLevel;
import com.ixdevex.uplive.model.live.RoomEnterTextByLevel;

import org.xutils.DbManager;

/**
 * Starts the live layer with the app: the level tables of the last room config (saved by
 * RoomServiceImpl.getConfigInfo) go into RoomLevelConfig before any room opens.
 */
public class LiveManager {
    private int roomType;
    private boolean enabled = true;

    public void init(Context context) {
        try {
            DbManager db = UserPrefs.getDb(UserPrefs.getDbFileName());
            // RoomLevelConfig reads entry texts from the highest level down and chat limits from
            // the lowest level up.
            RoomLevelConfig.getInstance().setLevels(
                    db.selector(RoomEnterTextByLevel.class).orderBy("level", true).findAll(),
                    db.selector(RoomChatLimitByLevel.class).orderBy("level").findAll());
        } catch (Exception e) {
            Logger.printException(e);
        }
    }

    /**
     * A room's own instance, of the room's kind (8001: a live room). The code does not show more of
     * its work than being switched off in the anchor's room and released with the room.
     */
    public void init(int roomType) {
        this.roomType = roomType;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void release() {
        enabled = false;
    }
}
