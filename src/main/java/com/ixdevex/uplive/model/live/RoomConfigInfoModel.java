package com.ixdevex.uplive.model.live;

import com.ixdevex.garuda.chatroom.protobuf.ConnectorUserNew;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "RoomConfigInfo")
public class RoomConfigInfoModel {

    /**
     * The database generates it on insert, and no accessor exposes it.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    private ConnectorUserNew.UserFight userFight;
    @Column(name = "lastTime")
    private long lastTime;

    public void setUserFight(ConnectorUserNew.UserFight userFight) {
        this.userFight = userFight;
    }

    public ConnectorUserNew.UserFight getUserFight() {
        return userFight;
    }


    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }
}
