/*
 * Overlays gift and entry animations on a live room. Each frame draws three layers: a heart
 * renderer, a list of groups that play at the same time, and one current group fed from a
 * first-in-first-out queue, so large animations play one after another. Groups report completion
 * through listeners, which release them and then either promote the next queued group or drop them
 * from the concurrent list. onDraw invalidates itself, so the view keeps redrawing while attached.
 */
package com.ixdevex.uplive.live.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.ixdevex.uplive.live.animation.AnimationGroup;
import com.ixdevex.uplive.live.animation.AnimationGroupListener;
import com.ixdevex.uplive.live.animation.car.CarAnimationSet;
import com.ixdevex.uplive.live.animation.chest.ChestCardGroup;
import com.ixdevex.uplive.live.animation.ferrari.FerrariGroup;
import com.ixdevex.uplive.live.animation.firework.FireworkSequence;
import com.ixdevex.uplive.live.animation.gift.heart.HeartLauncher;
import com.ixdevex.uplive.live.animation.gift.scene.bomber.BomberLauncher;
import com.ixdevex.uplive.live.animation.gift.scene.camel.CamelLauncher;
import com.ixdevex.uplive.live.animation.gift.scene.castle.CastleLauncher;
import com.ixdevex.uplive.live.animation.meteor.MeteorShower;
import com.ixdevex.uplive.live.animation.rabbit.RabbitAnimationSet;
import com.ixdevex.uplive.live.animation.sea.SeaAnimationSet;
import com.ixdevex.uplive.live.animation.sheep.SheepAnimationSet;
import com.ixdevex.uplive.live.model.AnimationUserModel;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Queue;

/**
 * Draws the heart renderer, the concurrently active animation groups and the
 * current queued group. Does not consume touches.
 */

public class AnimationImageView extends ImageView implements View.OnTouchListener {
    /**
     * The queued group now playing. Null means the queue is idle, so the next enqueue starts at
     * once.
     */
    protected AnimationGroup currentItem;
    /**
     * Groups waiting behind currentItem; their drawables are not created until they are promoted.
     */
    protected Queue<AnimationGroup> pendingItems = new ArrayDeque<>();
    /**
     * Groups running side by side; each leaves the list when it finishes.
     */
    protected List<AnimationGroup> activeItems = new ArrayList<>();
    protected HeartLauncher renderer;
    /**
     * Only controls drawing; the redraw loop in onDraw keeps running while this is false.
     */
    private boolean showing = true;

    public AnimationImageView(Context context) {
        super(context);
        initRenderer();
    }

    public AnimationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRenderer();
    }

    public AnimationImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRenderer();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AnimationImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initRenderer();
    }

    public void setShow(boolean flag) {
        showing = flag;
    }

    /**
     * Every constructor calls this, so renderer is set once the view is built.
     */
    protected void initRenderer() {
        renderer = new HeartLauncher(getContext());
        renderer.createDrawable();
    }

    AnimationGroupListener currentListener = new AnimationGroupListener() {
        // Releases the finished group and promotes the next pending one. ArrayDeque.remove throws
        // on an empty queue, and catching that is what sets currentItem back to null.
        @Override
        public void onGroupFinished(AnimationGroup item) {
            item.release();
            try {
                currentItem = pendingItems.remove();
                currentItem.createDrawable();
            } catch (NoSuchElementException e) {
                currentItem = null;
            }

        }
    };

    AnimationGroupListener removeOnFinish = new AnimationGroupListener() {
        @Override
        public void onGroupFinished(AnimationGroup item) {
            // Releases a finished concurrent group and takes it out of the list.
            item.release();
            activeItems.remove(item);
        }
    };

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Hearts are drawn at the bottom, the concurrent groups above them, and the queued group
        // on top.
        if (showing) {
            renderer.draw(canvas);
            for (AnimationGroup active : activeItems) {
                active.draw(canvas);
            }
            if (currentItem != null) {
                currentItem.draw(canvas);
            }
        }
        // Asks for the next frame unconditionally, whether or not anything is showing.
        invalidate();
    }


    public void setFrame(int frameNumber) {
        // frameNumber is passed straight to the heart renderer's addHeart.
        renderer.addHeart(frameNumber);
    }

    /**
     * Queued items run in succession
     */
    public void enqueue(@NonNull AnimationGroup item) {
        // The listener is attached whether the item starts now or waits, so its end always chains
        // to the next queued group.
        item.addListener(currentListener);
        if (currentItem == null) {
            currentItem = item;
            currentItem.createDrawable();
        } else {
            pendingItems.add(item);
        }
    }

    /**
     * Queues the family that a gift's showResoure, or a level's entry animation, names, with the
     * sender riding along; 0 and unknown values play nothing.
     */
    public void play(int showResoure, AnimationUserModel user) {
        // Index 0 is null so showResoure indexes the array directly: 1 is CarAnimationSet, 3
        // BomberLauncher, 11 ChestCardGroup. Every call constructs one instance of each family,
        // though only one is queued.
        AnimationGroup[] families = {null, new CarAnimationSet(getContext()), new FerrariGroup(getContext()),
                new BomberLauncher(getContext()), new CamelLauncher(getContext()), new CastleLauncher(getContext()),
                new FireworkSequence(getContext()), new MeteorShower(getContext()), new RabbitAnimationSet(getContext()),
                new SeaAnimationSet(getContext()), new SheepAnimationSet(getContext()), new ChestCardGroup(getContext())};
        // The array has twelve entries, so 1 to 11 are accepted; 0, negatives and 12 or more queue
        // nothing.
        if (showResoure > 0 && showResoure < families.length) {
            // Only the chest card family gets this extra setUserName call before queueing.
            if (showResoure == 11) {
                ((ChestCardGroup) families[11]).setUserName(user.avatar);
            }
            enqueue(families[showResoure].setUserModel(user));
        }
    }

    /**
     * Active items run concurrently
     */
    public void addActive(@NonNull AnimationGroup item) {
        // Unlike enqueue, the group starts immediately, with no waiting.
        activeItems.add(item);
        item.addListener(removeOnFinish);
        item.createDrawable();
    }

    /**
     * Dispose all items
     */
    public void clearAll() {
        // Releases the heart renderer too.
        renderer.release();
        if (currentItem != null) {
            currentItem.release();
            currentItem = null;
        }
        try {
            AnimationGroup item;
            // ArrayDeque never holds null, so the loop ends when remove throws on the empty queue,
            // caught below.
            while ((item = pendingItems.remove()) != null) {
                item.release();
            }
        } catch (NoSuchElementException e) {
        }
        for (AnimationGroup active : activeItems) {
            active.release();
        }
        // Once each group is released, the list is emptied so onDraw draws none of them.
        activeItems.clear();
    }


}
