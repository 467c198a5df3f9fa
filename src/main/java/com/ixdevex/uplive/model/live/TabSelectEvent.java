/*
 * Immutable event holding a selected tab index, such as HOT, PLACE or FOCUS; the constructor does
 * not validate it.
 */
package com.ixdevex.uplive.model.live;

public class TabSelectEvent {
    public static final int HOT = 0;
    public static final int PLACE = 1;
    public static final int FOCUS = 2;

    private final int selected;

    public int getSelected() {
        return selected;
    }

    public TabSelectEvent(int selected) {
        this.selected = selected;
    }
}
