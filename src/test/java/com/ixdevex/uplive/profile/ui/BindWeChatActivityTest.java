/*
 * Tests binding a WeChat account. The test class registers itself on the event bus to collect each
 * BindWeChatEvent, and it sets the system property stubs.signin.account to choose what the sign-in
 * returns. With the property unset, the tap is cancelled: the page stays open and nothing is
 * posted. With the property set, the page finishes, posts one event and shows a success toast.
 */
package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ixdevex.eventbus.EventBusHelper;
import com.ixdevex.uplive.WithBackend;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.model.profile.BindWeChatEvent;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindWeChatActivityTest extends WithBackend {

    /**
     * Events received while registered; the assertions count and inspect them.
     */
    private final List<BindWeChatEvent> events = new ArrayList<>();

    /**
     * The event bus calls this for each BindWeChatEvent after register(this), appending it to
     * events.
     */
    @Subscribe
    public void onEvent(BindWeChatEvent event) {
        events.add(event);
    }

    @After
    public void tearDown() {
        // Unregisters this instance and clears the property, so later tests neither feed this list
        // nor start with a signed-in stub account.
        EventBusHelper.unregister(this);
        System.clearProperty("stubs.signin.account");
    }

    @Test
    public void aCancelledSignInBindsNothingAndASignedInOneBindsWeChat() throws Exception {
        login(100002, "pass-100002");
        // Registered only after login, so events collected come from this page alone.
        EventBusHelper.register(this);
        Activity page = Robolectric.buildActivity(BindWeChatActivity.class).setup().get();

        // No WeChat account signs in: the sign-in is cancelled.
        page.findViewById(R.id.btnBind).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.isFinishing());
        assertTrue(events.isEmpty());

        // From here on, the sign-in returns an account.
        System.setProperty("stubs.signin.account", "wx-8002|Leo|");
        page.findViewById(R.id.btnBind).performClick();
        // The page finishes once binding succeeds, which ends the wait.
        waitFor(page::isFinishing);
        assertEquals(1, events.size());
        assertTrue(events.get(0).isBindWeChat());
        assertEquals(page.getString(R.string.bind_wechat_success), ShadowToast.getTextOfLatestToast());
    }
}
