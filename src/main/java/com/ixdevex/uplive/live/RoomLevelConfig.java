/*
 * Process-wide singleton holding per-level tables for room entry text and chat limits, filled by
 * the setters and read by the two lookups. Both lookups count entries instead of searching, so
 * their results depend on list order.
 */
package com.ixdevex.uplive.live;

import android.content.Context;
import android.support.annotation.Nullable;

import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.model.live.RoomChatLimitByLevel;
import com.ixdevex.uplive.model.live.RoomEnterTextByLevel;
import com.ixdevex.uplive.util.AppUtil;

import java.util.List;

public class RoomLevelConfig {

    private List<RoomEnterTextByLevel> enterTextLevels;
    private List<RoomChatLimitByLevel> chatLimitLevels;


    private static RoomLevelConfig instance;

    public static RoomLevelConfig getInstance() {
        if (instance == null) {
            synchronized (RoomLevelConfig.class) {
                if (instance == null) {
                    instance = new RoomLevelConfig();
                }
            }
        }
        return instance;
    }

    public void setLevels(List<RoomEnterTextByLevel> enterTextLevels,
                          List<RoomChatLimitByLevel> chatLimitLevels) {
        this.enterTextLevels = enterTextLevels;
        this.chatLimitLevels = chatLimitLevels;
    }

    public void setEnterTextLevels(List<RoomEnterTextByLevel> enterTextLevels) {
        this.enterTextLevels = enterTextLevels;
    }

    public void setChatLimitLevels(List<RoomChatLimitByLevel> chatLimitLevels) {
        this.chatLimitLevels = chatLimitLevels;
    }

    /**
     * 获取等级进场公告
     */
    @Nullable
    public RoomEnterTextByLevel getEnterTextByLevel(int level, Context context) {
        // Counts entries whose level is above the given one and uses the count as the index. For
        // levels 40, 30, 20 and level 35, one entry is above, so index 1 returns the 30 entry;
        // level 10 gives index 3, past the end, and falls back to createEnterTextLevel.
        if (AppUtil.isEmpty(enterTextLevels)) {
            return createEnterTextLevel(level, context);
        } else {
            int index = 0;
            for (int i = 0; i < enterTextLevels.size(); i++) {
                if (level < enterTextLevels.get(i).getLevel())
                    index++;
            }
            return index >= enterTextLevels.size() ? createEnterTextLevel(level, context)
                    : enterTextLevels.get(index);
        }
    }

    public RoomEnterTextByLevel createEnterTextLevel(int level, Context context) {
        RoomEnterTextByLevel roomEnterTextByLevel = null;
        // Only levels above 32 get a default entry with the stock entry text and animation 1;
        // others get null.
        if (level > 32) {
            roomEnterTextByLevel = new RoomEnterTextByLevel();
            roomEnterTextByLevel.setValue(context.getString(R.string.live_user_login_in));
            roomEnterTextByLevel.setAnimation(1);
        }
        return roomEnterTextByLevel;
    }

    /**
     * 获取聊天限制
     */
    @Nullable
    public RoomChatLimitByLevel getChatLimitByLevel(int level) {
        if (AppUtil.isEmpty(chatLimitLevels)) {
            return null;
        } else {
            // Counts entries whose level is below the given one. With levels 10, 20, 30, level 15
            // gives index 1, the 20 entry; level 35 gives index 3, past the end, and returns null.
            int index = 0;
            for (int i = 0; i < chatLimitLevels.size(); i++) {
                if (level > chatLimitLevels.get(i).getLevel())
                    index++;
            }
            return index >= chatLimitLevels.size() ? null : chatLimitLevels.get(index);
        }
    }

}
