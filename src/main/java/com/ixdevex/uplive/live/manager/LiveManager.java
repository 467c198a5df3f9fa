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
}
