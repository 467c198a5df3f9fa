/*
 * Shows a localized "energy" label with the current energy number to its right, placed 20 dp right
 * of and 50 dp above its parent's origin. The number is a nested component that is created only
 * when this component's animation starts. Until then, setEnergy only stores the value, and the
 * child reads it when it builds its text. Each later update sets the number, replays a shrink-in
 * pop on it and realigns the label beside its new width.
 */
package com.ixdevex.uplive.live.animation.water;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.animation.FrameState;
import com.ixdevex.uplive.live.animation.drawable.AnimatedComponent;
import com.ixdevex.uplive.live.widget.TextDrawable;

class EnergyDrawable extends AnimatedComponent {
    /**
     * Stays null until onAnimationStart, so the label is laid out on its own before then.
     */
    ComboValueDrawable child;
    private int energy;

    @Override
    protected Drawable createDrawable() {
        return (Drawable) createWidget();
    }

    EnergyDrawable(Context context) {
        super(context);
    }

    /**
     * The value is stored even when there is no child yet, so the child's first text shows it.
     */
    void setEnergy(int energy) {
        this.energy = energy;
        if (null != child) {
            child.updateValue(energy);
            ((TextDrawable) getDrawable()).setBounds(createBounds());
        }
    }

    protected TextDrawable createWidget() {
        TextDrawable application = new TextDrawable(getContext());
        application.setText(getContext().getString(R.string.energy));
        application.setTextColor(Color.WHITE);
        application.setTextSize(12f);
        application.setShadow(4, getContext().getResources().getColor(R.color.colorPrimaryDark));

        return application;
    }

    @Override
    protected ValueAnimator createAnimator() {
        // The position is fixed and the animator only keeps the component alive. After a 5-second
        // delay it runs 5-second cycles without end.
        FrameState start = new FrameState(dpToPx(20.f), -dpToPx(50.f));
        ValueAnimator animation = ValueAnimator.ofObject(this, start, start);
        animation.setDuration(5000);
        animation.setStartDelay(5000);
        animation.setRepeatMode(ValueAnimator.RESTART);
        animation.setRepeatCount(ValueAnimator.INFINITE);


        return animation;
    }

    @Override
    protected Rect createBounds() {
        int textWidth = ((TextDrawable) getDrawable()).getIntrinsicWidth();
        int textHeight = ((TextDrawable) getDrawable()).getIntrinsicHeight();
        if (null != child && null != child.getDrawable()) {
            Rect rect = child.createBounds();
            // The label's right edge sits at the left edge of the centered number. With a 60 px
            // label and a 40 px number the label spans -80 to -20, next to the number at -20 to
            // 20.
            return new Rect(-textWidth - rect.width() / 2, -textHeight, -rect.width() / 2, 0);
        } else {
            return new Rect(-textWidth, -textHeight, 0, 0);
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        // Created here rather than in the constructor, so the number appears only once the
        // animation has started.
        child = new ComboValueDrawable(getContext());
        addChild(child);
        ((TextDrawable) getDrawable()).setBounds(createBounds());
    }


    /**
     * The energy number, which pops from 2.5 times size down to normal whenever its value is
     * updated.
     */
    private class ComboValueDrawable extends AnimatedComponent {
        @Override
        protected Drawable createDrawable() {
            return (Drawable) createWidget();
        }

        ComboValueDrawable(Context context) {
            super(context);
        }

        @Override
        protected ValueAnimator createAnimator() {
            // No duration is set, so the ValueAnimator default of 300 ms applies to the pop.
            return ValueAnimator.ofObject(this, new FrameState(0, 0).setScale(2.5f), new FrameState(0, 0).setScale(1.f));
        }

        /**
         * Text is set before bounds because the bounds come from the new intrinsic width. Starting
         * the animator then replays the pop.
         */
        void updateValue(int value) {
            ((TextDrawable) getDrawable()).setText(value + "");
            ((TextDrawable) getDrawable()).setBounds(createBounds());
            getAnimator().start();
        }

        protected TextDrawable createWidget() {
            TextDrawable application = new TextDrawable(getContext());
            // Reads the outer class's energy, which holds any value that setEnergy stored before
            // this child existed.
            application.setText(energy + "");
            application.setTextColor(Color.WHITE);
            application.setTextSize(20f);
            application.setShadow(4, getContext().getResources().getColor(R.color.colorPrimaryDark));

            return application;
        }

        @Override
        public void onAnimationEnd(Animator animator) {
        }

        @Override
        public void onAnimationStart(Animator animator) {
            super.onAnimationStart(animator);
        }

        @Override
        protected Rect createBounds() {
            int textWidth = ((TextDrawable) getDrawable()).getIntrinsicWidth();
            int textHeight = ((TextDrawable) getDrawable()).getIntrinsicHeight();

            // Centered horizontally with its baseline edge 10 dp below the origin.
            return new Rect(-textWidth / 2, -textHeight + dpToPx(10), textWidth / 2, dpToPx(10));
        }
    }
}
