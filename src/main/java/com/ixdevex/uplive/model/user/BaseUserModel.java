/*
 * Carries a uid and username, and can be parcelled so it travels inside another Parcelable.
 */
package com.ixdevex.uplive.model.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user as a list row carries it, copied by property name from BaseUserInfo. It travels inside a
 * parcelled ContributionRankModel.
 */
public class BaseUserModel implements Parcelable {
    private long uid;
    private String username;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, uid then username, must match the read order in the Parcel constructor.
        // If only one side changes, readLong consumes string data.
        dest.writeLong(this.uid);
        dest.writeString(this.username);
    }

    /**
     * Builds an empty user with uid 0 and a null username, for code that fills it through the
     * setters.
     */
    public BaseUserModel() {
    }

    protected BaseUserModel(Parcel in) {
        this.uid = in.readLong();
        this.username = in.readString();
    }

    /**
     * Android's Parcelable machinery looks up this static field by name to rebuild objects;
     * newArray gives it typed arrays.
     */
    public static final Creator<BaseUserModel> CREATOR = new Creator<BaseUserModel>() {
        @Override
        public BaseUserModel createFromParcel(Parcel source) {
            return new BaseUserModel(source);
        }

        @Override
        public BaseUserModel[] newArray(int size) {
            return new BaseUserModel[size];
        }
    };
}
