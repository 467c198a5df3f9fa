package com.ixdevex.uplive.live.view.presenter;

import android.view.View;
import android.widget.TextView;

import com.ixdevex.uplive.haerbin.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A part of a live room's view with a lifecycle. The room's own one holds the others, started and
 * released with the room, and the overlay that shows the anchor's speech while it is recognised.
 */
public class RoomPresenter {
    private final List<RoomPresenter> children = new ArrayList<>();
    private SpeechView speechView;

    public RoomPresenter() {
    }

    public RoomPresenter(View root) {
        TextView speechText = (TextView) root.findViewById(R.id.tvSpeech);
        if (speechText != null) {
            speechView = new SpeechView(speechText);
        }
    }

    public void add(RoomPresenter child) {
        children.add(child);
    }

    public void start() {
        for (RoomPresenter child : children) {
            child.start();
        }
    }

    public void release() {
        for (RoomPresenter child : children) {
            child.release();
        }
    }

    /**
     * Shows or hides the speech overlay, where the room has one.
     */
    public void toggleOverlay() {
        if (speechView != null) {
            speechView.text.setVisibility(speechView.text.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The speech overlay, or null where the room has none.
     */
    public SpeechView getSpeechView() {
        return speechView;
    }

    /**
     * The text heard so far in the utterance under way; it clears when the utterance ends.
     */
    public static class SpeechView {
        final TextView text;

        SpeechView(TextView text) {
            this.text = text;
        }

        public void showInterimText(String interim) {
            text.setText(interim);
        }

        public void onUtteranceEnd() {
            text.setText(null);
        }
    }
}
