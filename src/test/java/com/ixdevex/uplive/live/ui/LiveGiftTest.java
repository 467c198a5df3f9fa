/*
 * Tests gifts in a watched room. enter logs seeded user 100001 in, opens the first live of the
 * home page's hot list and opens the gift panel, then pauses the Choreographer so that animations
 * move only when the test advances the main looper's clock. Gifts are sent by tapping panel cells
 * by name. Results are read from the backend's balances, from the room's message rows, and by
 * reflection from the gift presenter and the animation view. A ChatPeer in the same room checks
 * what other viewers receive. Once frames are paused, waiting goes through await, which both
 * sleeps and moves the clock; leave unpauses the Choreographer for the next test.
 */
package com.ixdevex.uplive.live.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdevex.chatroom.ChatRoomClient;
import com.ixdevex.uplive.WithBackend;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.animation.car.CarAnimationSet;
import com.ixdevex.uplive.live.view.presenter.RoomGiftPresenter;
import com.ixdevex.uplive.live.widget.AnimationImageView;
import com.ixdevex.uplive.main.ui.MainActivity;
import com.ixdevex.uplive.main.ui.fragments.HotLiveFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.backend.Pk;

@RunWith(RobolectricTestRunner.class)
public class LiveGiftTest extends WithBackend {
    /**
     * Only the first test sets a peer; leave closes it when present.
     */
    private ChatPeer peer;

    @After
    public void leave() throws Exception {
        if (peer != null) {
            peer.close();
        }
        ChatRoomClient.getInstance().logout(true);
        // Unpauses frames, since enter pauses them and this setting is not tied to the test.
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void aGiftFromTheRoomIsPaidShownToTheRoomAndAnimated() throws Exception {
        // User 100002 joins room 5011 before the viewer enters, so it is there to receive the gift
        // broadcast.
        peer = new ChatPeer(backend, 100002, "pass-100002", 5011);
        LiveWatchActivity a = enter();
        // Balances are read before sending: the sender's diamonds and the bill of user 100011, who
        // receives the gift.
        long diamonds = backend.user(100001).profile.getBalance().getDiamond();
        long earnings = backend.user(100011).profile.getBalance().getBill();
        tapGift(a, "Porsche");
        await(() -> peer.heard.contains("gift Porsche"));
        assertTrue(peer.heard.contains("gift Porsche"));
        // The sender pays 10 diamonds, and the receiver's bill rises by the same 10.
        assertEquals(diamonds - 10, backend.user(100001).profile.getBalance().getDiamond());
        assertEquals(earnings + 10, backend.user(100011).profile.getBalance().getBill());
        await(() -> rows(a).contains("Mia sent Porsche x1"));
        assertTrue(rows(a).contains("Mia sent Porsche x1"));
        // The queued animation now playing must be the car animation.
        assertEquals(CarAnimationSet.class, playing(a, "currentItem").getClass());
        // The diamond label in the room shows the new balance.
        assertEquals(String.valueOf(diamonds - 10), ((TextView) a.findViewById(R.id.tvDiamond)).getText().toString());
    }

    @Test
    public void aGiftTheDiamondsCannotPayIsRefused() throws Exception {
        LiveWatchActivity a = enter();
        long diamonds = backend.user(100001).profile.getBalance().getDiamond();
        // The sender's diamonds cannot pay for this gift, so the app shows a toast and the backend
        // balance stays the same.
        tapGift(a, "Castle");
        await(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("Not enough diamonds for this gift", ShadowToast.getTextOfLatestToast());
        assertEquals(diamonds, backend.user(100001).profile.getBalance().getDiamond());
    }

    @Test
    public void theComboCounterCountsASendersRepeats() throws Exception {
        LiveWatchActivity a = enter();
        for (int i = 0; i < 3; i++) {
            tapGift(a, "Rose");
        }
        // The combo counter reaches 3 after three taps on the same gift.
        await(() -> gifts(a).lianFa != null && gifts(a).lianFa.getLianfaNum() == 3);
        assertEquals(3, gifts(a).lianFa.getLianfaNum());
        assertEquals(View.VISIBLE, gifts(a).combo.getVisibility());
        tapGift(a, "Porsche");
        // A different gift restarts the counter at 1, and the combo now follows the gift with id
        // 2.
        await(() -> gifts(a).lianFa.getLianfaNum() == 1);
        assertEquals(2, gifts(a).lianFa.getGiftModel().getId());
    }

    @Test
    public void aPkStartedOnTheBackendShowsInTheRoomCountsItsGiftsAndEndsWithItsTime() throws Exception {
        LiveWatchActivity a = enter();
        // The backend's PK runs by the room's clock, which the test steps.
        backend.clock = SystemClock::uptimeMillis;
        // Started directly on the backend. The row waited for below shows that the PK reached the
        // room.
        Pk.start(backend, 5011, 100002, 2002, 65);
        await(() -> rows(a).contains("Leo sent x0"));
        // One concurrent animation is running.
        assertEquals(1, ((List<?>) playing(a, "activeItems")).size());
        // One second on, the time-left toast is expected.
        step(1000);
        assertEquals("1 minutes left in the PK", ShadowToast.getTextOfLatestToast());
        tapGift(a, "Rose");
        tapGift(a, "Rose");
        // Each Rose the viewer sends counts toward the PK, so the row moves from x0 to x2.
        await(() -> rows(a).contains("Leo sent x2"));
        assertTrue(rows(a).contains("Leo sent x2"));
        // Moves the clock 64 seconds on, past the end of the PK.
        step(64000);
        // The end comes from the backend; the card leaves frame by frame.
        for (int i = 0; i < 100 && field(gifts(a), RoomGiftPresenter.class, "pk") != null; i++) {
            Thread.sleep(20);
            step(100);
        }
        // Three more seconds let the card's exit frames finish before the checks.
        step(3000);
        assertEquals(null, field(gifts(a), RoomGiftPresenter.class, "pk"));
        assertTrue(((List<?>) playing(a, "activeItems")).isEmpty());
    }

    /** Moves the room's clock on, 100 ms a step, as its frames come. */
    private static void step(long ms) {
        // Moves in 100 ms slices, so delayed tasks run at their own times. For example, step(1000)
        // makes ten idleFor calls, and step(150) runs two, moving the clock 200 ms.
        for (long t = 0; t < ms; t += 100) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Logs Mia in and taps the first live of the home page's hot list, room 5011 (anchor 100011), once
     * the room's gifts and chat are there.
     */
    private LiveWatchActivity enter() throws Exception {
        // This class has no @Before, so prefs are reset here, once per test.
        UserPrefs.resetFields();
        login(100001, "pass-100001");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-element array, so the waitFor lambda can keep the list it finds.
        RecyclerView[] hot = new RecyclerView[1];
        waitFor(() -> {
            // Looks through the child fragments of the first top-level fragment for a
            // HotLiveFragment whose view exists, keeping an earlier find when none matches on this
            // pass.
            for (Fragment f : home.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
                hot[0] = f instanceof HotLiveFragment && f.getView() != null ? (RecyclerView) f.getView().findViewById(R.id.recyclerView) : hot[0];
            }
            // Ready once the list has laid out its first row.
            return hot[0] != null && hot[0].findViewHolderForAdapterPosition(0) != null;
        });
        hot[0].findViewHolderForAdapterPosition(0).itemView.performClick();
        // The watch activity is built from the intent the application recorded for the tap.
        LiveWatchActivity a = Robolectric.buildActivity(LiveWatchActivity.class, shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()).setup().get();
        // Waits for the three gifts and a non-empty top-user list, so the room's gift and chat
        // data have loaded.
        waitFor(() -> gifts(a).gifts.size() == 3 && !a.fragment.liveView.chat.topUsers.isEmpty());
        a.findViewById(R.id.btnGift).performClick();
        // From here animations move only as the test's clock does.
        ShadowChoreographer.setPaused(true);
        return a;
    }

    /** As waitFor, with the clock a millisecond on each step, so that the window's frames, and so the queued messages, go on. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 20 ms sleep and a 1 ms clock step. It returns without failing if
        // the condition never holds, which is why each call is followed by an assertion.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        }
    }

    private static RoomGiftPresenter gifts(LiveWatchActivity a) {
        return a.fragment.liveView.gifts;
    }

    /** What the room's animation view plays: the current queued group, or the concurrent ones. */
    private static Object playing(LiveWatchActivity a, String name) throws Exception {
        // name is "currentItem" for the queued group or "activeItems" for the concurrent list.
        return field(gifts(a).animations, AnimationImageView.class, name);
    }

    /**
     * Reads the field as declared on the given class, making it accessible first.
     */
    private static Object field(Object owner, Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    private static void tapGift(LiveWatchActivity a, String name) {
        ViewGroup cells = (ViewGroup) a.findViewById(R.id.llGifts);
        for (int i = 0; i < cells.getChildCount(); i++) {
            // Matches on the start of the cell's text and taps every cell that matches, not just
            // the first.
            if (((TextView) cells.getChildAt(i)).getText().toString().startsWith(name)) {
                cells.getChildAt(i).performClick();
            }
        }
    }

    private static List<String> rows(LiveWatchActivity a) {
        ListView list = (ListView) a.findViewById(R.id.lvMsg);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Non-breaking spaces become plain ones, so rows compare equal to ordinary strings
            // such as "Leo sent x2".
            rows.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tvMsg)).getText().toString().replace('\u00a0', ' '));
        }
        return rows;
    }
}
