/*
 * Drives LiveWatchActivity under Robolectric against the backend from WithBackend. It covers
 * playback, chat, private messages, muting, disabling a live, back handling, follow, share,
 * phone-call pause, room config and translation. Each test enters a room through enter, which logs
 * in, builds the activity from a LiveListModel extra, fires the player surface's callbacks and
 * waits for STARTED. The controller is kept in room so leave can tear it down. Extra chat members
 * are ChatPeer connections gathered in peers. Helpers read the screen back: online from the
 * presenter's top users, rows from the message list after draining the main looper, and
 * playerState by reflection into VideoPlayer.
 */
package com.ixdevex.uplive.live.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdevex.chatroom.ChatRoomClient;
import com.ixdevex.pplive.VideoPlayer;
import com.ixdevex.uplive.WithBackend;
import com.ixdevex.uplive.app.AppConfig;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.init.splash.SplashActivity;
import com.ixdevex.uplive.live.RoomLevelConfig;
import com.ixdevex.uplive.live.view.presenter.RoomChatPresenter;
import com.ixdevex.uplive.model.live.LiveListModel;
import com.ixdevex.uplive.model.live.TopUserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveWatchActivityTest extends WithBackend {
    /**
     * Controller of the room opened last by enter. leave pauses, stops and destroys it, then nulls
     * it, so a test that calls leave midway can enter again.
     */
    private ActivityController<LiveWatchActivity> room;
    /**
     * Every ChatPeer made in a test, including one added without peer. leave closes them all so no
     * connection outlives its test.
     */
    private final List<ChatPeer> peers = new ArrayList<>();

    /**
     * Runs before each test, so each test starts from reset UserPrefs fields rather than the
     * previous test's.
     */
    @Before
    public void newProcess() {
        UserPrefs.resetFields();
    }

    /**
     * Called by JUnit after each test and also directly by tests that re-enter, so it has to cope
     * with room already being null.
     */
    @After
    public void leave() throws Exception {
        for (ChatPeer peer : peers) {
            peer.close();
        }
        peers.clear();
        if (room != null) {
            room.pause().stop().destroy();
            room = null;
        }
        // The client comes from getInstance and outlives the activity, so it is logged out here
        // even when no room was entered.
        ChatRoomClient.getInstance().logout(true);
    }

    @Test
    public void aTappedLiveOpensTheRoomPlaysItAndJoinsItsChat() throws Exception {
        // Room 5011's anchor is uid 100011 (see enter); uid 100001 watches.
        LiveWatchActivity a = enter(100001, 5011);
        assertEquals("STARTED", playerState(a));
        waitFor(() -> online(a).contains(100001L));
        // The assert repeats the polled condition, so the test fails here if waitFor returned
        // without it holding.
        assertTrue(online(a).contains(100001L));
        // Back leaves the room and its chat: to the screen under it, or to the splash if there is none.
        a.onBackPressed();
        Intent next = shadowOf(a).getNextStartedActivity();
        // next is read before the check; when the activity is finishing, the short-circuit leaves
        // next, which may be null, untouched.
        assertTrue(a.isFinishing() || SplashActivity.class.getName().equals(next.getComponent().getClassName()));
        waitFor(() -> ChatRoomClient.getInstance().isDisconnected());
        assertTrue(ChatRoomClient.getInstance().isDisconnected());
    }

    @Test
    public void aRoomEntryThatDoesNotReachTheServerSaysSo() throws Exception {
        LiveWatchActivity a = enter(100001, 5011);
        // Points the API base URL at the backend's /offline path so the next request fails. It is
        // restored right after the toast so later requests reach the backend again.
        System.setProperty("api.base.url", backend.baseUrl() + "/offline");
        // Clears earlier toasts so the wait below only sees one raised by the failed request.
        ShadowToast.reset();
        // The page's entry (1026) asks for the room again.
        a.fragment.liveView.sendEmptyMessage(1026);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        System.setProperty("api.base.url", backend.baseUrl());
        assertEquals(a.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMessageFromTheRoomReachesAnotherMemberAndTheirsShowsHere() throws Exception {
        LiveWatchActivity a = enter(100001, 5011);
        // uid 100002 joins the same room as a second connection; its heard list records the texts
        // it receives.
        ChatPeer leo = peer(100002, 5011);
        waitFor(() -> online(a).contains(100002L));
        say(a, "hello room");
        waitFor(() -> leo.heard.contains("hello room"));
        assertTrue(leo.heard.contains("hello room"));
        leo.say("hi Mia");
        // Rows read as "name: text", and both this user's messages and the peer's land in the same
        // list.
        waitFor(() -> rows(a).contains("Leo: hi Mia"));
        assertTrue(rows(a).contains("Mia: hello room"));
        assertTrue(rows(a).contains("Leo: hi Mia"));
        // 1-to-1 from Leo's card: to Leo alone.
        ChatPeer yui = peer(100051, 5011);
        // Opens uid 100002's card from the top list; its private button turns the next send into a
        // 1-to-1 message.
        openCard(a, 100002L);
        a.findViewById(R.id.btnCardPrivate).performClick();
        say(a, "just you");
        waitFor(() -> leo.heard.contains("just you"));
        assertTrue(rows(a).contains("Mia (private): just you"));
        // After the private message, sending goes back to the whole room: uid 100051 hears this
        // one but never the private one.
        say(a, "all again");
        waitFor(() -> yui.heard.contains("all again"));
        assertFalse(yui.heard.contains("just you"));
    }

    @Test
    public void aMutedViewersMessagesReachNobody() throws Exception {
        // A room of its own: a mute holds in its room for good.
        LiveWatchActivity a = enter(100002, 5014);
        // uid 100002 watches room 5014 (anchor 100014) and mutes uid 100001 from that user's card,
        // so the card must offer the mute button to this viewer.
        ChatPeer mia = peer(100001, 5014);
        waitFor(() -> online(a).contains(100001L));
        openCard(a, 100001L);
        a.findViewById(R.id.btnCardMute).performClick();
        waitFor(() -> rows(a).contains("System: Mia was muted by an administrator"));
        assertTrue(rows(a).contains("System: Mia was muted by an administrator"));
        mia.say("can you hear me");
        ChatPeer yui = peer(100051, 5014);
        yui.say("and me");
        waitFor(() -> rows(a).contains("Yui: and me"));
        // The later message from uid 100051 showing proves chat is flowing; the extra 300 ms gives
        // the muted message time to arrive if it were delivered.
        Thread.sleep(300);
        assertFalse(rows(a).contains("Mia: can you hear me"));
    }

    @Test
    public void anAdminEndsALiveAndItsViewersAreToldWhy() throws Exception {
        // Room 5015 is used by no other test here, so disabling it touches no other case.
        LiveWatchActivity a = enter(100002, 5015);
        waitFor(() -> online(a).contains(100002L));
        // Tapping the anchor's name opens the anchor's card, where this user is offered the
        // disable button.
        a.findViewById(R.id.tvAnchorName).performClick();
        waitFor(() -> a.findViewById(R.id.llUserCard).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.btnCardDisable).performClick();
        waitFor(() -> a.findViewById(R.id.tvDisabled).getVisibility() == View.VISIBLE);
        assertTrue(rows(a).contains("System: The live was disabled"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvDisabled).getVisibility());
    }

    @Test
    public void backClosesAnOpenCardOrShareBarFirstThenLeavesTheRoom() throws Exception {
        LiveWatchActivity a = enter(100001, 5011);
        waitFor(() -> online(a).contains(100001L));
        // Her own card has no buttons: back is the way to close it.
        openCard(a, 100001L);
        a.onBackPressed();
        assertEquals(View.GONE, a.findViewById(R.id.llUserCard).getVisibility());
        // Not finishing and no started activity show that back only closed the card.
        assertFalse(a.isFinishing() || shadowOf(a).getNextStartedActivity() != null);
        a.findViewById(R.id.btnShare).performClick();
        waitFor(() -> a.findViewById(R.id.llShare).getVisibility() == View.VISIBLE);
        a.onBackPressed();
        assertEquals(View.GONE, a.findViewById(R.id.llShare).getVisibility());
        assertFalse(a.isFinishing() || shadowOf(a).getNextStartedActivity() != null);
        // With nothing open, this third back is the one that leaves the room.
        a.onBackPressed();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertTrue(a.isFinishing() || SplashActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    @Test
    public void theTopListOpensAUsersCard() throws Exception {
        LiveWatchActivity a = enter(100001, 5011);
        // Added to peers directly, so leave closes it just like one made by peer.
        peers.add(new ChatPeer(backend, 100002, "pass-100002", 5011));
        waitFor(() -> online(a).contains(100002L));
        openCard(a, 100002L);
        assertEquals("Leo", ((TextView) a.findViewById(R.id.tvCardName)).getText().toString());
        // Mia follows Leo already, and may not mute in a room that is not hers.
        assertEquals(View.GONE, a.findViewById(R.id.btnCardFollow).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.btnCardMute).getVisibility());
    }

    @Test
    public void followingTheAnchorShowsInTheRoom() throws Exception {
        // Room 5012's anchor is uid 100012, by the same mapping as in enter.
        LiveWatchActivity a = enter(100001, 5012);
        waitFor(() -> online(a).contains(100001L));
        a.findViewById(R.id.btnFollowAnchor).performClick();
        waitFor(() -> rows(a).contains("Mia followed the anchor"));
        assertTrue(rows(a).contains("Mia followed the anchor"));
        assertEquals("Followed", ShadowToast.getTextOfLatestToast());
        // The key says so and takes no second tap, which would post a second row.
        TextView key = (TextView) a.findViewById(R.id.btnFollowAnchor);
        assertEquals("Following", key.getText().toString());
        assertFalse(key.isEnabled());
    }

    @Test
    public void aShareSucceedsAndEarnsItsDiamondsOnce() throws Exception {
        LiveWatchActivity a = enter(100001, 5013);
        // Diamonds are read from the backend's record of uid 100001 before sharing.
        long before = backend.user(100001).profile.getBalance().getDiamond();
        for (int i = 0; i < 2; i++) {
            a.findViewById(R.id.btnShare).performClick();
            waitFor(() -> a.findViewById(R.id.llShare).getVisibility() == View.VISIBLE);
            ViewGroup bar = (ViewGroup) a.findViewById(R.id.llShare);
            // Child 0 is only checked for its label; child 1 is the entry that gets tapped.
            assertEquals("QQ", ((TextView) bar.getChildAt(0)).getText().toString());
            bar.getChildAt(1).performClick();
            // n copies i because the lambda needs an effectively final value. A toast count above
            // n means this pass's toast has shown.
            int n = i;
            waitFor(() -> ShadowToast.shownToastCount() > n);
        }
        assertEquals("Shared", ShadowToast.getTextOfLatestToast());
        // Two shares, one reward: a balance of 500 before becomes 510, not 520.
        assertEquals(before + 10, backend.user(100001).profile.getBalance().getDiamond());
        assertTrue(rows(a).contains("Mia shared this live"));
    }

    @Test
    public void aPhoneCallPausesTheLive() throws Exception {
        LiveWatchActivity a = enter(100001, 5011);
        // The outgoing-call intent is broadcast through the application, as the system would
        // deliver it.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL));
        waitFor(() -> "PAUSED".equals(playerState(a)));
        assertEquals("PAUSED", playerState(a));
        // Pausing and resuming the activity brings playback back, and the assert right after
        // expects it to be STARTED by the time resume returns.
        room.pause().resume();
        assertEquals("STARTED", playerState(a));
    }

    @Test
    public void theRoomConfigAnnouncesWelcomesHighLevelsAndMasksSensitiveWords() throws Exception {
        // The room config as the home screen loads it at start, then the room.
        LiveWatchActivity first = enter(100001, 5011);
        // loadRoomConfig fills RoomLevelConfig, and a non-null level-1 chat limit marks it as
        // loaded. The room is then left and entered again so the new room reads that config from
        // the start.
        chat(first).requester.loadRoomConfig();
        waitFor(() -> RoomLevelConfig.getInstance().getChatLimitByLevel(1) != null);
        leave();
        LiveWatchActivity a = enter(100001, 5011);
        // The welcome announcement has to be the very first row.
        assertEquals("System: Welcome to the live rooms, be kind in the chat", rows(a).get(0));
        waitFor(() -> online(a).contains(100001L));
        ChatPeer leo = peer(100002, 5011);
        waitFor(() -> rows(a).contains("Leo: A star has arrived"));
        assertTrue(rows(a).contains("Leo: A star has arrived"));
        assertTrue(rows(a).contains("Mia: entered the room"));
        // "spamword" is masked before sending: the peer receives "buy *** now", not the raw text.
        say(a, "buy spamword now");
        waitFor(() -> leo.heard.contains("buy *** now"));
        assertTrue(leo.heard.contains("buy *** now"));
    }

    @Test
    public void aNameWithTheWordTextStaysAndArabicViewersGetTheAnnouncement() throws Exception {
        LiveWatchActivity first = enter(100001, 5011);
        chat(first).requester.loadRoomConfig();
        waitFor(() -> RoomLevelConfig.getInstance().getChatLimitByLevel(1) != null);
        UserPrefs.setUserName("Mia text");
        say(first, "hi");
        // A name holding the word "text" still shows whole in its row.
        waitFor(() -> rows(first).contains("Mia text: hi"));
        assertTrue(rows(first).contains("Mia text: hi"));
        leave();
        // AppConfig.language is static, so it is saved here and put back in finally; later tests
        // keep their language even if the assert fails.
        String language = AppConfig.language;
        AppConfig.language = "ar-EG";
        try {
            // An ar-EG viewer gets the same announcement as row 0.
            assertEquals("System: Welcome to the live rooms, be kind in the chat", rows(enter(100001, 5011)).get(0));
        } finally {
            AppConfig.language = language;
        }
    }

    @Test
    public void aLowLevelChatsOnlyAtItsLevelsRate() throws Exception {
        // uid 100011 falls under the level-5 limit, so getChatLimitByLevel(5) must be loaded
        // before sending.
        LiveWatchActivity a = enter(100011, 5012);
        chat(a).requester.loadRoomConfig();
        waitFor(() -> RoomLevelConfig.getInstance().getChatLimitByLevel(5) != null);
        ChatPeer leo = peer(100002, 5012);
        waitFor(() -> online(a).contains(100002L));
        // Two sends back to back: the first reaches the peer, and the second falls inside the 10 s
        // window, so a system row explains the limit and no row for the second text appears.
        say(a, "one");
        say(a, "two");
        waitFor(() -> leo.heard.contains("one"));
        assertTrue(rows(a).contains("System: Level 5 and below may send one message every 10 s"));
        assertFalse(rows(a).contains("Ava: two"));
    }

    @Test
    public void aTappedRowShowsItsTranslation() throws Exception {
        LiveWatchActivity a = enter(100001, 5011);
        ChatPeer leo = peer(100002, 5011);
        leo.say("bonjour");
        waitFor(() -> rows(a).contains("Leo: bonjour"));
        ListView list = (ListView) a.findViewById(R.id.lvMsg);
        int row = rows(a).indexOf("Leo: bonjour");
        // getView with a null convertView builds a fresh row. Its tvMsg is clicked and read from
        // this same view, because the translation is written into it and not into a view rows
        // would build.
        View view = list.getAdapter().getView(row, null, list);
        view.findViewById(R.id.tvMsg).performClick();
        TextView text = (TextView) view.findViewById(R.id.tvMsg);
        waitFor(() -> text.getText().toString().contains("[en] bonjour"));
        // Non-breaking spaces become plain spaces before comparing, as rows does.
        assertEquals("Leo: bonjour\n[en] bonjour", text.getText().toString().replace('\u00a0', ' '));
    }

    /** Logs the user in and opens the room as a tapped row of the lists does; the device makes the player's surface. */
    private LiveWatchActivity enter(long uid, long roomId) throws Exception {
        // Test passwords follow the pattern pass-<uid>.
        login(uid, "pass-" + uid);
        LiveListModel live = new LiveListModel();
        live.setRoomId(roomId);
        // The seeded rooms' anchors: room 5011 is 100011's.
        live.setUid(roomId - 5000 + 100000);
        room = Robolectric.buildActivity(LiveWatchActivity.class, new Intent(RuntimeEnvironment.getApplication(), LiveWatchActivity.class)
                .putExtra("roominfo", live)).setup();
        LiveWatchActivity a = room.get();
        // Waits for the player to exist before touching flPlayer, whose first child is taken to be
        // its SurfaceView.
        waitFor(() -> a.fragment.liveView.view.getPlayer() != null);
        SurfaceView surface = (SurfaceView) ((ViewGroup) a.findViewById(R.id.flPlayer)).getChildAt(0);
        // Robolectric creates no real surface, so each callback registered on the fake holder is
        // told surfaceCreated by hand. Only then is the player waited on to reach STARTED.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        waitFor(() -> "STARTED".equals(playerState(a)));
        return a;
    }

    private ChatPeer peer(long uid, long roomId) throws Exception {
        ChatPeer peer = new ChatPeer(backend, uid, "pass-" + uid, roomId);
        peers.add(peer);
        return peer;
    }

    private static RoomChatPresenter chat(LiveWatchActivity a) {
        return a.fragment.liveView.chat;
    }

    /**
     * Uids in the presenter's top-users list, in its order. openCard relies on that order matching
     * the children of rvTopUsers.
     */
    private static List<Long> online(LiveWatchActivity a) {
        List<Long> uids = new ArrayList<>();
        for (TopUserInfo user : chat(a).topUsers) {
            uids.add(user.getUserInfo().getUId());
        }
        return uids;
    }

    /** The text of each row of the room's chat, as the list shows it once the rows posted so far are in. */
    private static List<String> rows(LiveWatchActivity a) {
        shadowOf(getMainLooper()).idle();
        ListView list = (ListView) a.findViewById(R.id.lvMsg);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row view is built fresh through getView and its tvMsg text read. Non-breaking
            // spaces become plain ones so tests can compare against ordinary strings.
            rows.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tvMsg)).getText().toString().replace('\u00a0', ' '));
        }
        return rows;
    }

    /**
     * Types the text and taps send as a user would, so the activity's own rate limit and masking
     * apply.
     */
    private static void say(LiveWatchActivity a, String text) {
        ((EditText) a.findViewById(R.id.etMsg)).setText(text);
        a.findViewById(R.id.btnSend).performClick();
    }

    /** Taps the user in the room's top list; the card shows once the profile arrives. */
    private static void openCard(LiveWatchActivity a, long uid) throws Exception {
        ViewGroup top = (ViewGroup) a.findViewById(R.id.rvTopUsers);
        // rvTopUsers gets no layout pass here on its own. It is measured 1000 px wide and at most
        // 100 tall, then laid out, so its child views exist before one is tapped.
        top.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST));
        top.layout(0, 0, 1000, 100);
        // The child index is the uid's position in online, so a uid missing from the list gives
        // index -1.
        top.getChildAt(online(a).indexOf(uid)).findViewById(R.id.sdvAvatar).performClick();
        waitFor(() -> a.findViewById(R.id.llUserCard).getVisibility() == View.VISIBLE);
    }

    /** The state of the player stand-in under the room's VideoPlayer. */
    private static String playerState(LiveWatchActivity a) {
        try {
            // Reads VideoPlayer's private player field, then that object's own state field;
            // String.valueOf turns the state into text such as STARTED.
            Field player = VideoPlayer.class.getDeclaredField("player");
            player.setAccessible(true);
            Object stand = player.get(a.fragment.liveView.view.getPlayer());
            Field state = stand.getClass().getDeclaredField("state");
            state.setAccessible(true);
            return String.valueOf(state.get(stand));
        } catch (ReflectiveOperationException e) {
            // A missing field surfaces as a test failure instead of a checked exception.
            throw new AssertionError(e);
        }
    }
}
