package com.ixdevex.uplive.live.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import com.ixdevex.uplive.live.animation.AnimationGroup;
import com.ixdevex.uplive.live.countdown.CountdownController;
import com.ixdevex.uplive.live.model.AnimationUserModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnimationImageViewTest {

    @After
    public void unpauseFrames() {
        ShadowChoreographer.setPaused(false);
    }

    /**
     * Every gift family plays in turn, hearts and the 3-2-1 countdown beside them, each to its end,
     * while the view draws them.
     */
    @Test
    public void everyFamilyPlaysToItsEndInTurn() throws Exception {
        // Frames come as the clock moves, so each family is drawn on its way.
        ShadowChoreographer.setPaused(true);
        AnimationImageView view = new AnimationImageView(RuntimeEnvironment.getApplication());
        List<AnimationGroup> ended = new ArrayList<>();
        view.renderer.addListener(ended::add);
        for (int type = 0; type < 4; type++) {
            view.setFrame(type);
        }
        CountdownController countdown = new CountdownController(RuntimeEnvironment.getApplication());
        countdown.addListener(ended::add);
        view.addActive(countdown);
        for (int family = 0; family <= 11; family++) {
            view.play(family, new AnimationUserModel("Mia", ""));
        }
        assertEquals(10, view.pendingItems.size());
        Canvas canvas = new Canvas(Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888));
        int steps = 0;
        for (; steps < 3000 && (view.currentItem != null || !view.activeItems.isEmpty()); steps++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            view.draw(canvas);
            // The castle and the firework build their queues off the main thread.
            Thread.sleep(2);
        }
        // In turn: the queue takes about the families' lengths added up, 73 s.
        assertTrue(steps > 650);
        assertNull(view.currentItem);
        assertTrue(view.activeItems.isEmpty());
        assertTrue(ended.contains(view.renderer) && ended.contains(countdown));
    }
}
