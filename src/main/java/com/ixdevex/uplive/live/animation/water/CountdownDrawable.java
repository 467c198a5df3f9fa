/*
 * Draws the remaining PK time as white text below the center of its parent and counts it down with
 * an Android CountDownTimer. Each tick rewrites the text, recomputes the bounds and, at about
 * three minutes and about one minute left, sends message 2012 through the owning PkAnimator's
 * controller. When the timer runs out, it calls PkAnimator.timeout(), unless a zero time was
 * pushed in first. dispose() stops the timer.
 */
package com.ixdevex.uplive.live.animation.water;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;

import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.animation.drawable.DrawableComponent;
import com.ixdevex.uplive.live.widget.TextDrawable;

class CountdownDrawable extends DrawableComponent {
    /**
     * Replaced, and the old one cancelled, whenever a new time differs enough from the current
     * one.
     */
    private CountDownTimer countDownTimer;
    /**
     * Starts at 0 and is updated on every tick.
     */
    private int remainingSeconds;
    /**
     * These two flags are never reset, so each warning is sent at most once for each drawable.
     */
    private boolean warnedHigh = false;
    private boolean warnedLow = false;
    /**
     * Set once a zero time arrives. It stops onFinish from calling timeout().
     */
    private boolean finished = false;
    private PkAnimator controller;

    @Override
    protected Drawable createDrawable() {
        return (Drawable) createWidget();
    }

    CountdownDrawable(Context context, PkAnimator controller) {
        super(context);
        this.controller = controller;
    }

    void startCountdown(int time) {
        // This must come before the threshold check. A zero that arrives with 3 seconds left is
        // within 5 and restarts nothing, but the running timer still must not report a timeout.
        if (time == 0) {
            finished = true;
        }

        // Times within 5 seconds of the local count are ignored, so drift does not restart the
        // timer. With 120 left, 118 is ignored and 100 restarts it. Because the count starts at 0,
        // a first call with 5 or less starts no timer.
        if (Math.abs(remainingSeconds - time) > 5) {
            remainingSeconds = time;
            refreshText();

            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = new CountDownTimer(time * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, so 59,400 ms remaining shows as 59 seconds.
                    remainingSeconds = (int) (millisUntilFinished / 1000);
                    refreshText();
                    // notify once when roughly three minutes and one minute are left
                    if (remainingSeconds > 170 && remainingSeconds < 190 && !warnedHigh) {
                        controller.controller.sendMessage(controller.controller.obtainMessage(2012, 3));
                        warnedHigh = true;
                    }
                    if (remainingSeconds > 50 && remainingSeconds < 70 && !warnedLow) {
                        controller.controller.sendMessage(controller.controller.obtainMessage(2012, 1));
                        warnedLow = true;
                    }
                }

                @Override
                public void onFinish() {
                    // A countdown that reaches zero by itself reports a timeout to the animator.
                    // One that was ended by a zero from outside does not.
                    if (!finished) {
                        controller.timeout();
                    }
                }

                @Override
                protected void finalize() throws Throwable {
                    super.finalize();
                }
            };
            countDownTimer.start();
        }
    }

    private void refreshText() {
        // Shows HH:MM when an hour or more is left, otherwise MM:SS. So 3725 seconds gives "01:02"
        // and 125 seconds gives "02:05".
        int secs = remainingSeconds % 60;
        int minutes = (remainingSeconds / 60) % 60;
        int hours = (remainingSeconds / 60) / 60;

        String str = null;
        if (hours > 0) {
            str = String.format("%02d:%02d", hours, minutes);
        } else {
            str = String.format("%02d:%02d", minutes, secs);
        }

        ((TextDrawable) getDrawable()).setText(str);
        ((TextDrawable) getDrawable()).setBounds(createBounds());
    }

    protected TextDrawable createWidget() {
        TextDrawable application = new TextDrawable(getContext());

        application.setTextColor(Color.WHITE);
        application.setTextSize(12f);
        application.setShadow(3, getContext().getResources().getColor(R.color.colorPrimaryDark));

        return application;
    }

    @Override
    protected Rect createBounds() {
        int width = ((TextDrawable) getDrawable()).getIntrinsicWidth();
        int height = ((TextDrawable) getDrawable()).getIntrinsicHeight();

        return new Rect(-width / 2, dpToPx(70), width / 2, -height + dpToPx(70));
    }

    @Override
    public void dispose() {
        // Cancelling here keeps a disposed drawable from ticking on and calling timeout() later.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.dispose();
    }
}
