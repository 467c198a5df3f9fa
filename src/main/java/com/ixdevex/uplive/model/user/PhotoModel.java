package com.ixdevex.uplive.model.user;

/**
 * A photo of a user's album: where it is served, and when it was added (milliseconds).
 */
public class PhotoModel {
    private String url;
    private long time;

    public PhotoModel(String url, long time) {
        this.url = url;
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public long getTime() {
        return time;
    }
}
