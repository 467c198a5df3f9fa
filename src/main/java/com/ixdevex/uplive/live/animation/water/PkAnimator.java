/*
 * Runs one PK overlay. A SlideInDrawable container holds the mode effect, avatar and name, energy
 * and countdown. An entrance effect plays beside it, and a listener on the container drives a
 * state machine from ENTER to NORMAL and then to LEAVE or TIMEOUT. leave() and timeout() set flags
 * that the listener reads when the current container animation finishes. In NORMAL they cancel the
 * endless loop themselves. Energy and countdown values set before createDrawable are stored and
 * pushed in once the drawables exist.
 */
package com.ixdevex.uplive.live.animation.water;

import android.util.DisplayMetrics;

import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.live.animation.AnimationGroup;
import com.ixdevex.uplive.live.animation.drawable.AnimatedComponent;
import com.ixdevex.uplive.live.animation.drawable.ComponentListener;
import com.ixdevex.uplive.util.DisplayUtil;

public class PkAnimator extends AnimationGroup {
    /**
     * These statics are computed once, from the first instance's display, and shared by all
     * instances. Until then hitRadius is 0, so isInCircle returns false.
     */
    private static boolean initialized = false;
    private static float dialogWidth;
    private static float dialogHeight;
    private static float hitRadius;

    private BaseFrameDrawable modeDrawable;
    private EnergyDrawable energyDrawable;
    private CountdownDrawable countdownDrawable;
    private SlideInDrawable slideAnimator;
    private PkState state = PkState.ENTER;

    private String name;
    /**
     * Checked after timedOut in the listener, so a timeout takes priority over a leave.
     */
    private boolean leaving = false;
    private boolean timedOut = false;
    private int energyValue;
    private int countdownValue;
    private int mode;

    public BaseController controller;

    public PkAnimator(BaseController controller, int mode) {
        super(controller.context);
        this.controller = controller;

        if (!initialized) {
            DisplayMetrics displayMetrics = controller.context.getResources().getDisplayMetrics();
            dialogWidth = (float) .8 * displayMetrics.widthPixels;
            dialogHeight = (float) .5 * displayMetrics.heightPixels;
            hitRadius = DisplayUtil.dpToPx(controller.context, 80);

            initialized = true;
        }

        this.mode = mode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Strict squared-distance test against the dialog center. A point 30 px across and 40 px down
     * from it is 50 px away, so it counts only if the radius is over 50 px.
     */
    public static boolean isInCircle(float x, float y) {
        return (dialogWidth - x) * (dialogWidth - x) + (dialogHeight - y) * (dialogHeight - y) < hitRadius * hitRadius;
    }

    @Override
    public void createDrawable() {
        slideAnimator = new SlideInDrawable(getContext());
        slideAnimator.prepare();
        getComponents().add(slideAnimator);

        // 2001, 2002 and 2003 select the three mode effects.
        switch (mode) {
            case 2001:
                modeDrawable = new PkmFrameDrawable(getContext());
                break;
            case 2002:
                modeDrawable = new WaterAnimation(getContext());
                break;
            case 2003:
                modeDrawable = new JinFrameDrawable(getContext());
                break;
        }

        // Every visible part is added to the sliding container, so they all share its entry, loop,
        // exit and flash animations.
        slideAnimator.addChild(modeDrawable);
        slideAnimator.addChild(new AvatarNameDrawable(getContext(), getUserModel()));
        slideAnimator.addChild(energyDrawable = new EnergyDrawable(getContext()));
        slideAnimator.addChild(countdownDrawable = new CountdownDrawable(getContext(), PkAnimator.this));

        slideAnimator.setListener(new ComponentListener() {
            @Override
            public void onChildFinished(AnimatedComponent component) {
                switch (state) {
                    // The entry slide has finished, and any flag set during entry is handled now.
                    case ENTER:
                        if (timedOut) {
                            state = PkState.TIMEOUT;
                            slideAnimator.startFlash();
                        } else if (leaving) {
                            state = PkState.LEAVE;
                            slideAnimator.startExit();
                            addChild(new ExitDrawable(getContext()));
                        } else {
                            state = PkState.NORMAL;
                            slideAnimator.startLoop();
                        }
                        break;
                    // The loop repeats without end, so this branch depends on leave() or timeout()
                    // cancelling it. With no timeout, it is treated as a leave.
                    case NORMAL:
                        if (timedOut) {
                            state = PkState.TIMEOUT;
                            slideAnimator.startFlash();
                        } else {
                            state = PkState.LEAVE;
                            slideAnimator.startExit();
                            addChild(new ExitDrawable(getContext()));
                        }
                        break;
                    // The exit or flash has finished, so the container is disposed, dropped and
                    // completion is reported.
                    case LEAVE:
                    case TIMEOUT:
                        slideAnimator.dispose();
                        getComponents().remove(slideAnimator);
                        onAllFinished();
                        break;
                }
            }
        });
        addChild(new EnterDrawable(getContext()));
        // Pushes values that setEnergy or setCountdown stored before the drawables existed.
        energyDrawable.setEnergy(energyValue);
        countdownDrawable.startCountdown(countdownValue);
    }

    public PkAnimator leave() {
        leaving = true;
        setEnergy(0);
        // During ENTER only the flag is set, and the listener acts on it once the entry finishes.
        if (state == PkState.NORMAL) {
            slideAnimator.getAnimator().cancel();
        }
        return this;
    }

    public PkAnimator timeout() {
        timedOut = true;
        // A zero countdown marks the countdown finished, so its own timer will not call timeout()
        // a second time.
        setCountdown(0);
        if (state == PkState.NORMAL) {
            slideAnimator.getAnimator().cancel();
        }
        return this;
    }

    public void setEnergy(int energy) {
        energyValue = energy;
        if (null != energyDrawable) {
            energyDrawable.setEnergy(energy);
        }
    }

    public void setCountdown(int time) {
        countdownValue = time;
        if (null != countdownDrawable) {
            countdownDrawable.startCountdown(time);
        }
    }

    /**
     * Replays the mode effect's rocking. It does nothing if no mode effect was created.
     */
    public void startEffect() {
        if(null != modeDrawable) {modeDrawable.restart();}
    }
}
