/*
 * Room connection details: room and user ids, an ip and port, the m1 bytes, a message text, the
 * user's role, an accept-language string and a grade value. It passes between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor handle the same fields in the same
 * order. isEnable reports whether ip and m1 are both present.
 */
package com.ixdevex.uplive.model.live;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixdevex.chatroom.UserRole;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.google.protobuf.ByteString;

public class RoomInfoModel extends ResponseBaseModel implements Parcelable {

    private long uid;
    private long roomId;
    private String ip;
    private int port;
    private ByteString m1;
    private String liveMsg;
    private UserRole userType;
    private String acceptLanguage;
    private int canLiveGrade;

    /**
     * True only when ip is neither null nor empty and m1 is non-null; port and roomId are not
     * checked.
     */
    public boolean isEnable() {
        return (!TextUtils.isEmpty(ip)) && m1 != null;
    }

    public void setAcceptLanguage(String acceptLanguage) {
        this.acceptLanguage = acceptLanguage;
    }

    public String getAcceptLanguage() {
        return acceptLanguage;
    }

    public UserRole getUserType() {
        return userType;
    }

    public void setUserType(UserRole userType) {
        this.userType = userType;
    }

    public void setCanLiveGrade(int canLiveGrade) {
        this.canLiveGrade = canLiveGrade;
    }

    public int getCanLiveGrade() {
        return canLiveGrade;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public ByteString getM1() {
        return m1;
    }

    public void setM1(ByteString m1) {
        this.m1 = m1;
    }

    public String getLiveMsg() {
        return liveMsg;
    }

    public void setLiveMsg(String liveMsg) {
        this.liveMsg = liveMsg;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public RoomInfoModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only roomId, ip, port, m1, liveMsg and userType are written, so uid, acceptLanguage,
        // canLiveGrade and the inherited code come back as defaults after unparceling.
        dest.writeLong(this.roomId);
        dest.writeString(this.ip);
        dest.writeInt(this.port);
        dest.writeSerializable(this.m1);
        dest.writeString(this.liveMsg);
        // Stores the enum ordinal, with -1 marking null; for example, the third constant is
        // written as 2.
        dest.writeInt(this.userType == null ? -1 : this.userType.ordinal());
    }

    public static final Parcelable.Creator<RoomInfoModel> CREATOR = new Parcelable
            .Creator<RoomInfoModel>() {
        @Override
        public RoomInfoModel createFromParcel(Parcel source) {
            return new RoomInfoModel(source);
        }

        @Override
        public RoomInfoModel[] newArray(int size) {
            return new RoomInfoModel[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes; reordering either side corrupts every later
     * field.
     */
    protected RoomInfoModel(Parcel in) {
        this.roomId = in.readLong();
        this.ip = in.readString();
        this.port = in.readInt();
        this.m1 = (ByteString) in.readSerializable();
        this.liveMsg = in.readString();
        int tmpUserType = in.readInt();
        // Maps the ordinal back through UserRole.values(), so the enum must keep the same constant
        // order on the writing and reading side.
        this.userType = tmpUserType == -1 ? null : UserRole.values()[tmpUserType];
    }
}
