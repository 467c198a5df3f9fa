/*
 * xUtils stores the @Column fields in the streamParams table. sdkData, openMirror, localLanguage
 * and targetLanguages have no column, so they exist only in memory and in the parcel. The whole
 * model goes to the next activity as a Parcelable. A parcel carries no field names, so
 * writeToParcel and the Parcel constructor must handle the same fields, in the same order, with
 * the same types.
 */
package com.ixdevex.pplive;

import android.os.Parcel;
import android.os.Parcelable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

import java.util.List;

/**
 * Encoder and publish settings of a broadcast. The server part is copied from
 * SystemConfigGet.Response by setter name and cached in the database; the rest is filled in before
 * LiveShowActivity starts. A default-constructed model holds usable values for when the server
 * cannot be reached and nothing is cached.
 */
@Table(name = "streamParams")
public class StreamParamsModel implements Parcelable {
    /**
     * One row only: each save replaces the cached params.
     */
    @Column(name = "id", isId = true, autoGen = false)
    private int id = 1;
    @Column(name = "videoFPS")
    private int videoFPS = 20;
    /**
     * JSON with the average bit rate in kbit/s under "avg".
     */
    @Column(name = "videoBitRate")
    private String videoBitRate = "{\"avg\":800}";
    /**
     * The audio sample rate in Hz.
     */
    @Column(name = "audioFPS")
    private int audioFPS = 44100;
    /**
     * In kbit/s.
     */
    @Column(name = "audioBitRate")
    private int audioBitRate = 48;
    /**
     * In frames.
     */
    @Column(name = "keyFrameInterval")
    private int keyFrameInterval = 60;
    /**
     * In milliseconds.
     */
    @Column(name = "reconnectionInterval")
    private int reconnectionInterval = 3000;
    /**
     * Has no initializer, so it defaults to false, unlike openBeautity.
     */
    @Column(name = "hardCode")
    private boolean hardCode;
    /**
     * 1 to 6, lowest to highest.
     */
    @Column(name = "resolution")
    private int resolution = 5;
    @Column(name = "openBeautity")
    private boolean openBeautity = true;
    /**
     * An rtmp: publish URL or a JSON stream description.
     */
    private String sdkData;
    /**
     * This field and the two below have no column, so a model loaded from the database has false
     * here and null for both language fields.
     */
    private boolean openMirror;
    private String localLanguage;
    private List<String> targetLanguages;

    /**
     * The field initializers are the defaults, because this no-argument constructor builds both
     * the database rows and the model before the server values are copied in.
     */
    public StreamParamsModel() {
    }

    public int getVideoFPS() {
        return videoFPS;
    }

    /**
     * The server values are matched by setter name, so the names and parameter types of these
     * setters must stay in line with SystemConfigGet.Response.
     */
    public void setVideoFPS(int videoFPS) {
        this.videoFPS = videoFPS;
    }

    public String getVideoBitRate() {
        return videoBitRate;
    }

    public void setVideoBitRate(String videoBitRate) {
        this.videoBitRate = videoBitRate;
    }

    public int getAudioFPS() {
        return audioFPS;
    }

    public void setAudioFPS(int audioFPS) {
        this.audioFPS = audioFPS;
    }

    public int getAudioBitRate() {
        return audioBitRate;
    }

    public void setAudioBitRate(int audioBitRate) {
        this.audioBitRate = audioBitRate;
    }

    public int getKeyFrameInterval() {
        return keyFrameInterval;
    }

    public void setKeyFrameInterval(int keyFrameInterval) {
        this.keyFrameInterval = keyFrameInterval;
    }

    public int getReconnectionInterval() {
        return reconnectionInterval;
    }

    public void setReconnectionInterval(int reconnectionInterval) {
        this.reconnectionInterval = reconnectionInterval;
    }

    public boolean isHardCode() {
        return hardCode;
    }

    public void setHardCode(boolean hardCode) {
        this.hardCode = hardCode;
    }

    public int getResolution() {
        return resolution;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public boolean isOpenBeautity() {
        return openBeautity;
    }

    public void setOpenBeautity(boolean openBeautity) {
        this.openBeautity = openBeautity;
    }

    public String getSdkData() {
        return sdkData;
    }

    public void setSdkData(String sdkData) {
        this.sdkData = sdkData;
    }

    public boolean isOpenMirror() {
        return openMirror;
    }

    public void setOpenMirror(boolean openMirror) {
        this.openMirror = openMirror;
    }

    public String getLocalLanguage() {
        return localLanguage;
    }

    public void setLocalLanguage(String localLanguage) {
        this.localLanguage = localLanguage;
    }

    public List<String> getTargetLanguages() {
        return targetLanguages;
    }

    public void setTargetLanguages(List<String> targetLanguages) {
        this.targetLanguages = targetLanguages;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is written as well, so the copy keeps the row key it would be saved under.
        dest.writeInt(id);
        dest.writeInt(videoFPS);
        dest.writeString(videoBitRate);
        dest.writeInt(audioFPS);
        dest.writeInt(audioBitRate);
        dest.writeInt(keyFrameInterval);
        dest.writeInt(reconnectionInterval);
        // Each boolean is written as a byte, 1 or 0, because Parcel's writeBoolean exists only on
        // newer API levels.
        dest.writeByte((byte) (hardCode ? 1 : 0));
        dest.writeInt(resolution);
        dest.writeByte((byte) (openBeautity ? 1 : 0));
        dest.writeString(sdkData);
        dest.writeByte((byte) (openMirror ? 1 : 0));
        dest.writeString(localLanguage);
        // A null list is written as a length of -1, and createStringArrayList reads that back as
        // null, so an unset list stays null.
        dest.writeStringList(targetLanguages);
    }

    protected StreamParamsModel(Parcel in) {
        id = in.readInt();
        videoFPS = in.readInt();
        videoBitRate = in.readString();
        audioFPS = in.readInt();
        audioBitRate = in.readInt();
        keyFrameInterval = in.readInt();
        reconnectionInterval = in.readInt();
        // Any non-zero byte reads as true, which matches the 1 or 0 written above.
        hardCode = in.readByte() != 0;
        resolution = in.readInt();
        openBeautity = in.readByte() != 0;
        sdkData = in.readString();
        openMirror = in.readByte() != 0;
        localLanguage = in.readString();
        // Builds a new ArrayList, so the copy never shares a list with the sender.
        targetLanguages = in.createStringArrayList();
    }

    /**
     * The framework finds this field by the name CREATOR, so it must stay public and static and
     * keep that name.
     */
    public static final Creator<StreamParamsModel> CREATOR = new Creator<StreamParamsModel>() {
        @Override
        public StreamParamsModel createFromParcel(Parcel in) {
            return new StreamParamsModel(in);
        }

        @Override
        public StreamParamsModel[] newArray(int size) {
            // Only allocates the array; every slot starts as null.
            return new StreamParamsModel[size];
        }
    };
}
