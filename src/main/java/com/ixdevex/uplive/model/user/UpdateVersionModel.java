package com.ixdevex.uplive.model.user;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * The latest app version as the server announces it, copied by property name from
 * AppManage.Response.
 */
public class UpdateVersionModel extends ResponseBaseModel {
    private String versionCode;
    /**
     * 1: the update dialog shows on the automatic check too.
     */
    private int forceUpdate;
    /**
     * 1: as forceUpdate, and the dialog cannot be dismissed.
     */
    private int forceUpdateAnyway;
    private String versionTitle;
    private String versionDescription;
    /**
     * Where the new version is downloaded.
     */
    private String url;

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public int getForceUpdateAnyway() {
        return forceUpdateAnyway;
    }

    public void setForceUpdateAnyway(int forceUpdateAnyway) {
        this.forceUpdateAnyway = forceUpdateAnyway;
    }

    public String getVersionTitle() {
        return versionTitle;
    }

    public void setVersionTitle(String versionTitle) {
        this.versionTitle = versionTitle;
    }

    public String getVersionDescription() {
        return versionDescription;
    }

    public void setVersionDescription(String versionDescription) {
        this.versionDescription = versionDescription;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
