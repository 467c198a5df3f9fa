/*
 * Parcelable holder of a page title and URL; WebViewPresenter reads it from the activity intent
 * extra "webView" to decide what to load and which title to show.
 */
package com.ixdevex.uplive.webview;

import android.os.Parcel;
import android.os.Parcelable;

public class WebViewModel implements Parcelable {
    public static final Creator<WebViewModel> CREATOR = new Creator<WebViewModel>() {
        @Override
        public WebViewModel createFromParcel(Parcel source) {
            return new WebViewModel(source);
        }

        @Override
        public WebViewModel[] newArray(int size) {
            return new WebViewModel[size];
        }
    };
    /**
     * A null or empty title makes WebViewPresenter show the page's own title instead.
     */
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public WebViewModel(String url) {
        this.url = url;
    }

    public WebViewModel(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public WebViewModel() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes title and then url; the Parcel constructor below reads them in the same order,
        // because Parcel values are read back by position, not by name.
        dest.writeString(this.title);
        dest.writeString(this.url);
    }

    protected WebViewModel(Parcel in) {
        this.title = in.readString();
        this.url = in.readString();
    }
}
