/*
 * Describes one user profile in a follow list, written to a Parcel field by field and rebuilt
 * through CREATOR, with identity defined solely by uid. Instances with the same uid compare equal
 * and hash alike even when their other fields differ, so sets and maps keep one entry per user id.
 */
package com.ixdevex.uplive.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class FollowUserModel extends ResponseBaseModel implements Parcelable {

    private long uid;

    private String username;

    private String avatar;

    private int gender;

    private String signature;

    private int grade;

    private String location;

    private int followType;

    private String upliveCode;

    private int officialAuth;

    private String officialAuthContent;

    private int qualityAuth;


    public FollowUserModel() {
    }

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getFollowType() {
        return followType;
    }

    public void setFollowType(int followType) {
        this.followType = followType;
    }

    public String getUpliveCode() {
        return upliveCode;
    }

    public void setUpliveCode(String upliveCode) {
        this.upliveCode = upliveCode;
    }

    public int getOfficialAuth() {
        return officialAuth;
    }

    public void setOfficialAuth(int officialAuth) {
        this.officialAuth = officialAuth;
    }

    public String getOfficialAuthContent() {
        return officialAuthContent;
    }

    public void setOfficialAuthContent(String officialAuthContent) {
        this.officialAuthContent = officialAuthContent;
    }

    public int getQualityAuth() {
        return qualityAuth;
    }

    public void setQualityAuth(int qualityAuth) {
        this.qualityAuth = qualityAuth;
    }

    /**
     * Mirrors writeToParcel's order exactly: the long uid first, then the strings and ints in the
     * order they were written. Inserting or moving a field on only one side shifts every later
     * read onto the wrong value. String fields come back null if they were null when written.
     */
    protected FollowUserModel(Parcel in) {
        uid = in.readLong();
        username = in.readString();
        avatar = in.readString();
        gender = in.readInt();
        signature = in.readString();
        grade = in.readInt();
        location = in.readString();
        followType = in.readInt();
        upliveCode = in.readString();
        officialAuth = in.readInt();
        officialAuthContent = in.readString();
        qualityAuth = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the twelve fields in the sequence the Parcel constructor reads them, so any new field
     * must be added at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeString(username);
        dest.writeString(avatar);
        dest.writeInt(gender);
        dest.writeString(signature);
        dest.writeInt(grade);
        dest.writeString(location);
        dest.writeInt(followType);
        dest.writeString(upliveCode);
        dest.writeInt(officialAuth);
        dest.writeString(officialAuthContent);
        dest.writeInt(qualityAuth);
    }

    /**
     * Android uses this public static CREATOR to rebuild single instances and typed arrays;
     * newArray returns an array whose slots are all null.
     */
    public static final Creator<FollowUserModel> CREATOR = new Creator<FollowUserModel>() {
        @Override
        public FollowUserModel createFromParcel(Parcel in) {
            return new FollowUserModel(in);
        }

        @Override
        public FollowUserModel[] newArray(int size) {
            return new FollowUserModel[size];
        }
    };

    /**
     * Uses instanceof, so null yields false and a subclass instance with the same uid also counts
     * as equal; no field other than uid is compared.
     */
    @Override
    public boolean equals(Object o) {
        return (o instanceof FollowUserModel && ((FollowUserModel) o).uid == uid);
    }

    /**
     * Folds the high 32 bits of uid into the low 32 bits, as Long.hashCode does. For uid
     * 0x100000002, uid>>>32 is 1, the XOR gives 0x100000003, and the int cast keeps 3. Equal uids
     * always give equal hashes, which keeps the equals contract.
     */
    @Override
    public int hashCode() {
        return (int) (uid ^ (uid >>> 32));
    }
}
