/*
 * Drives AboutActivity through Robolectric's lifecycle to check two things: how the base activity
 * places its fragment and keeps AppConfig.activityStack, and where a PushDialogEvent posted on the
 * event bus is shown. The first test counts the children of the content view before and after a
 * recreate. The second builds a stopped activity under a resumed one, then checks each shown
 * dialog's context, unwrapped to its activity, against both.
 */
package com.ixdevex.uplive.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.eventbus.EventBusHelper;
import com.ixdevex.uplive.app.AppConfig;
import com.ixdevex.uplive.model.live.PushDialogEvent;
import com.ixdevex.uplive.settings.ui.AboutActivity;
import com.ixdevex.uplive.settings.ui.fragment.AboutFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void activityShowsItsPageOnce() {
        ActivityController<AboutActivity> page = Robolectric.buildActivity(AboutActivity.class).setup();
        AboutActivity activity = page.get();

        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // One child, the fragment's view, means the page was not added to the content view a
        // second time.
        assertEquals(1, content.getChildCount());
        AboutFragment fragment = (AboutFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertSame(fragment.getView(), content.getChildAt(0));
        assertTrue(AppConfig.activityStack.contains(activity));

        // A recreated activity still shows one page.
        page.recreate();
        assertEquals(1, ((ViewGroup) page.get().findViewById(android.R.id.content)).getChildCount());

        page.pause().stop().destroy();
        // Destroy must take the activity off the stack that setup put it on.
        assertFalse(AppConfig.activityStack.contains(page.get()));
    }

    @Test
    public void pushDialogShowsOnTheActivityOnTop() {
        // Paused and stopped before the second activity is built, so it is no longer on top when
        // the event is posted.
        AboutActivity below = Robolectric.buildActivity(AboutActivity.class).setup().pause().stop().get();
        ActivityController<AboutActivity> top = Robolectric.buildActivity(AboutActivity.class).setup();

        EventBusHelper.post(new PushDialogEvent("News", "A friend is live"));
        // The top activity is paused only after the post, so it is still resumed while the event
        // is handled.
        top.pause();

        Dialog shown = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // No shown dialog may belong to the stopped activity.
            assertNotSame(below, activityOf(dialog.getContext()));
            if (activityOf(dialog.getContext()) == top.get()) {
                shown = dialog;
            }
        }
        // If no dialog belongs to the top activity, shown stays null and this line fails the test.
        assertEquals("A friend is live", ((TextView) shown.findViewById(android.R.id.message)).getText().toString());
    }

    /**
     * Peels off ContextWrapper layers, such as a dialog's themed context, until an Activity or a
     * context that wraps nothing is reached, and returns that context.
     */
    private static Context activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
