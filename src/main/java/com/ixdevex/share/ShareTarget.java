/*
 * Plain holder pairing a title and a url with a Platform; it has no logic, and every field starts
 * as null.
 */
package com.ixdevex.share;

public class ShareTarget {
    private String title;

    private String url;

    private Platform platform;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Platform getPlatform() {
        return platform;
    }

    public void setPlatform(Platform platform) {
        this.platform = platform;
    }
}
