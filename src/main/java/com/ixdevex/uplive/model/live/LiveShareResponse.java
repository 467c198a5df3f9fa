package com.ixdevex.uplive.model.live;

import com.ixdevex.share.Platform;
import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.List;

/**
 * What a share of a live room (or of a web page) sends: the link, its texts and the platforms it
 * may go to.
 */
public class LiveShareResponse extends ResponseBaseModel {
    private String url;
    private String title;
    private String desc;
    private String content;
    private String facebookUrl;
    /**
     * 1 when sharing counts for the share task.
     */
    private int ifOpenShareTask;
    /**
     * Null until the server's answer sets it.
     */
    private List<Platform> channels;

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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public int getIfOpenShareTask() {
        return ifOpenShareTask;
    }

    public void setIfOpenShareTask(int ifOpenShareTask) {
        this.ifOpenShareTask = ifOpenShareTask;
    }

    public List<Platform> getChannels() {
        return channels;
    }

    public void setChannels(List<Platform> channels) {
        this.channels = channels;
    }
}
