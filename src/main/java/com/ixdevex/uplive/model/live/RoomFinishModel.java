/*
 * Adds the live's viewer count, income and duration to the inherited result code; each field stays
 * zero until set.
 */
package com.ixdevex.uplive.model.live;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * The answer to the anchor ending a live (RoomAnchorQuit).
 */
public class RoomFinishModel extends ResponseBaseModel {
    private int viewers;
    private long income;
    /**
     * Seconds.
     */
    private long duration;

    public int getViewers() {
        return viewers;
    }

    public void setViewers(int viewers) {
        this.viewers = viewers;
    }

    public long getIncome() {
        return income;
    }

    public void setIncome(long income) {
        this.income = income;
    }

    /**
     * Whole seconds as a long, e.g. 3725 is 1 h 2 min 5 s.
     */
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
