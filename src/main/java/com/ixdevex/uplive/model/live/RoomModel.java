package com.ixdevex.uplive.model.live;

/**
 * The room that a live page shows: from the list row that opened it, or from the room's answer.
 */
public class RoomModel extends RoomInfoModel {

    public RoomModel(RoomInfoModel info) {
        setUid(info.getUid());
        setRoomId(info.getRoomId());
        setIp(info.getIp());
        setPort(info.getPort());
        setM1(info.getM1());
        setLiveMsg(info.getLiveMsg());
        setUserType(info.getUserType());
        setAcceptLanguage(info.getAcceptLanguage());
    }

    public RoomModel(LiveListModel live) {
        setUid(live.getUid());
        setRoomId(live.getRoomId());
        setLiveMsg(live.getLiveMsg());
    }
}
