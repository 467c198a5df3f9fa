/*
 * Event carrying a type string, such as one of the LIVE_LIST_* constants, and an optional
 * LiveListModel.
 */
package com.ixdevex.uplive.model.live;

public class LiveListUpdateEvent {
    public static final String LIVE_LIST_FOCUS_NEW = "LIVE_LIST_FOCUS_NEW";
    public static final String LIVE_LIST_FOCUS_OVER = "LIVE_LIST_FOCUS_OVER";
    public static final String LIVE_LIST_FOCUS_EMPTY = "LIVE_LIST_FOCUS_EMPTY";
    public static final String LIVE_LIST_HOT_OVER = "LIVE_LIST_HOT_OVER";
    /**
     * Both constructors replace this empty default, and either may store null if a caller passes
     * it.
     */
    private String type = "";
    private LiveListModel model;

    /**
     * Leaves model null; use the two-argument form to attach one.
     */
    public LiveListUpdateEvent(String type) {
        this.type = type;
    }

    public LiveListUpdateEvent(String type, LiveListModel model) {
        this.type = type;
        this.model = model;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public LiveListModel getModel() {
        return model;
    }

    public void setModel(LiveListModel model) {
        this.model = model;
    }
}
