package com.ixdevex.uplive.live.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdevex.chatroom.ChatRoomClient;
import com.ixdevex.chatroom.Packet;
import com.ixdevex.garuda.chatroom.protobuf.ConnectorUserNew;
import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage;
import com.ixdevex.uplive.WithBackend;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.animation.car.CarAnimationSet;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.view.presenter.RoomGiftPresenter;
import com.ixdevex.uplive.live.widget.AnimationImageView;
import com.ixdevex.uplive.model.live.LiveListModel;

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

@RunWith(RobolectricTestRunner.class)
public class LiveGiftTest extends WithBackend {
    private ChatPeer peer;

    @After
    public void leave() throws Exception {
        if (peer != null) {
            peer.close();
        }
        ChatRoomClient.getInstance().logout(true);
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void aGiftFromTheRoomIsPaidShownToTheRoomAndAnimated() throws Exception {
        peer = new ChatPeer(backend, 100002, "pass-100002", 5011);
        LiveWatchActivity a = enter();
        long diamonds = backend.user(100001).profile.getBalance().getDiamond();
        long earnings = backend.user(100011).profile.getBalance().getBill();
        tapGift(a, "Porsche");
        await(() -> peer.heard.contains("gift Porsche"));
        assertTrue(peer.heard.contains("gift Porsche"));
        assertEquals(diamonds - 10, backend.user(100001).profile.getBalance().getDiamond());
        assertEquals(earnings + 10, backend.user(100011).profile.getBalance().getBill());
        await(() -> rows(a).contains("Mia sent Porsche"));
        assertTrue(rows(a).contains("Mia sent Porsche"));
        assertEquals(CarAnimationSet.class, playing(a, "currentItem").getClass());
        assertEquals(String.valueOf(diamonds - 10), ((TextView) a.findViewById(R.id.tvDiamond)).getText().toString());
    }

    @Test
    public void aGiftTheDiamondsCannotPayIsRefused() throws Exception {
        LiveWatchActivity a = enter();
        long diamonds = backend.user(100001).profile.getBalance().getDiamond();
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
        await(() -> gifts(a).lianFa != null && gifts(a).lianFa.getLianfaNum() == 3);
        assertEquals(3, gifts(a).lianFa.getLianfaNum());
        assertEquals(View.VISIBLE, gifts(a).combo.getVisibility());
        tapGift(a, "Porsche");
        await(() -> gifts(a).lianFa.getLianfaNum() == 1);
        assertEquals(2, gifts(a).lianFa.getGiftModel().getId());
    }

    @Test
    public void aFightWarnsAtThreeMinutesLeftAndAtOneThenEnds() throws Exception {
        LiveWatchActivity a = enter();
        fight(a, 1, 185);
        assertEquals("3 minutes left in the PK", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((List<?>) playing(a, "activeItems")).size());
        fight(a, 1, 65);
        assertEquals("1 minutes left in the PK", ShadowToast.getTextOfLatestToast());
        fight(a, 0, 0);
        // Frame by frame, as the card's exit plays.
        for (int i = 0; i < 60; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(((List<?>) playing(a, "activeItems")).isEmpty());
    }

    /** A fight of the water mode (2002) comes from the room's chat as Leo's, with that status and time left. */
    private static void fight(LiveWatchActivity a, int status, int timeLeft) {
        Packet fight = new Packet();
        fight.setCode(33);
        fight.setMessage(ConnectorUserNew.UserFight.newBuilder().setAction(status).setTargetGiftId(2002).setTimeLeft(timeLeft)
                .setEnergy(5).setSendUserInfo(GarudaMessage.UserInfo.newBuilder().setUId(100002).setUserName("Leo")).build());
        LiveMsgModel model = new LiveMsgModel();
        model.setMsgModel(fight);
        a.fragment.liveView.sendMessage(a.fragment.liveView.obtainMessage(1017, model));
        for (int i = 0; i < 10; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Logs Mia in and opens room 5011 (anchor 100011) as a tapped live does, once its gifts and chat are there. */
    private LiveWatchActivity enter() throws Exception {
        UserPrefs.resetFields();
        login(100001, "pass-100001");
        LiveListModel live = new LiveListModel();
        live.setRoomId(5011);
        live.setUid(100011);
        LiveWatchActivity a = Robolectric.buildActivity(LiveWatchActivity.class, new Intent(RuntimeEnvironment.getApplication(), LiveWatchActivity.class)
                .putExtra("roominfo", live)).setup().get();
        waitFor(() -> gifts(a).gifts.size() == 3 && !a.fragment.liveView.chat.topUsers.isEmpty());
        a.findViewById(R.id.btnGift).performClick();
        // From here animations move only as the test's clock does.
        ShadowChoreographer.setPaused(true);
        return a;
    }

    /** As waitFor, with the clock a millisecond on each step, so that the window's frames, and so the queued messages, go on. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        }
    }

    private static RoomGiftPresenter gifts(LiveWatchActivity a) {
        return a.fragment.liveView.gifts;
    }

    /** What the room's animation view plays: the current queued group, or the concurrent ones. */
    private static Object playing(LiveWatchActivity a, String field) throws Exception {
        Field f = AnimationImageView.class.getDeclaredField(field);
        f.setAccessible(true);
        return f.get(gifts(a).animations);
    }

    private static void tapGift(LiveWatchActivity a, String name) {
        ViewGroup cells = (ViewGroup) a.findViewById(R.id.llGifts);
        for (int i = 0; i < cells.getChildCount(); i++) {
            if (((TextView) cells.getChildAt(i)).getText().toString().startsWith(name)) {
                cells.getChildAt(i).performClick();
            }
        }
    }

    private static List<String> rows(LiveWatchActivity a) {
        ListView list = (ListView) a.findViewById(R.id.lvMsg);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tvMsg)).getText().toString().replace('\u00a0', ' '));
        }
        return rows;
    }
}
