package com.ixdevex.uplive.model.live;

import android.os.Parcel;
import android.os.Parcelable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * One live of a live list, copied by property name from LiveDetailInfo. The hot and local lists
 * keep their latest rows in the per-user database; a tapped row goes to the live room as the
 * "roominfo" extra.
 */
@Table(name = "LiveListModel")
public class LiveListModel implements Parcelable {
    /**
     * The row's own id: the hot and local lists may replace the rows at the same time, each with
     * the same rooms.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    @Column(name = "roomId")
    private long roomId;

    /**
     * The anchor's uid.
     */
    @Column(name = "uid")
    private long uid;

    /**
     * The live's title by language, as JSON ({"0": ...}).
     */
    @Column(name = "liveMsg")
    private String liveMsg;

    @Column(name = "username")
    private String username;

    @Column(name = "avatar")
    private String avatar;

    @Column(name = "countryCode")
    private String countryCode;

    public LiveListModel() {
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getLiveMsg() {
        return liveMsg;
    }

    public void setLiveMsg(String liveMsg) {
        this.liveMsg = liveMsg;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected LiveListModel(Parcel in) {
        roomId = in.readLong();
        uid = in.readLong();
        liveMsg = in.readString();
        username = in.readString();
        avatar = in.readString();
        countryCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(roomId);
        dest.writeLong(uid);
        dest.writeString(liveMsg);
        dest.writeString(username);
        dest.writeString(avatar);
        dest.writeString(countryCode);
    }

    public static final Creator<LiveListModel> CREATOR = new Creator<LiveListModel>() {
        @Override
        public LiveListModel createFromParcel(Parcel in) {
            return new LiveListModel(in);
        }

        @Override
        public LiveListModel[] newArray(int size) {
            return new LiveListModel[size];
        }
    };

    /**
     * One room is one live, so an ended live's event finds its row by roomId.
     */
    @Override
    public boolean equals(Object o) {
        return (o instanceof LiveListModel && ((LiveListModel) o).roomId == roomId);
    }

    @Override
    public int hashCode() {
        return (int) (roomId ^ (roomId >>> 32));
    }
}
