/*
 * Robolectric tests of the main screen's live lists, run against a test backend after a US sign-in
 * through the splash screen test. openHome builds MainActivity before each test. fragment() finds
 * a list fragment among the pager host's child fragments, list() waits until that fragment's
 * RecyclerView has items and its refresh spinner has stopped, and names() reads the anchor name at
 * every adapter position. The tests tap rows, tabs and country labels, then check the intents
 * started, the list contents and the follow badge. After each click or refresh they idle the main
 * looper so that posted UI work runs before views are read.
 */
package com.ixdevex.uplive.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.eventbus.EventBusHelper;
import com.ixdevex.uplive.WithBackend;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.init.splashscreen.SplashScreenActivityTest;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.ui.LiveListByCountryActivity;
import com.ixdevex.uplive.main.ui.MainActivity;
import com.ixdevex.uplive.main.ui.fragments.FocusFragment;
import com.ixdevex.uplive.main.ui.fragments.FocusLiveFragment;
import com.ixdevex.uplive.main.ui.fragments.HotLiveFragment;
import com.ixdevex.uplive.model.live.LiveListModel;
import com.ixdevex.uplive.model.live.LiveListUpdateEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeViewTest extends WithBackend {
    /**
     * The main screen, built again for each test; every helper reads fragments and views from it.
     */
    private MainActivity home;

    @Before
    public void openHome() throws Exception {
        // Signs in through the splash screen test's US login before MainActivity is built, so the
        // activity starts with a session.
        new SplashScreenActivityTest().logInFromTheUs();
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The home page's list fragment of this type, or null before the pager makes it. */
    private <T extends Fragment> T fragment(Class<T> type) {
        // The first fragment in the activity's manager is taken as the pager's host, and its child
        // fragments are searched. Fragments whose view does not exist yet are skipped, so callers
        // can keep polling until the pager has made one.
        for (Fragment f : home.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        // Null lets list() keep waiting.
        return null;
    }

    /** The list of the home page's list fragment of this type, once it has loaded lives, laid out. */
    private RecyclerView list(Class<? extends Fragment> type) throws InterruptedException {
        // Ready means three things: the fragment exists, its adapter holds at least one item, and
        // its SwipeRefreshLayout has stopped refreshing. This keeps a load that is still running
        // from being read half way; fragment(type) is looked up again on each poll.
        waitFor(() -> fragment(type) != null && ((RecyclerView) fragment(type).getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0
                && !((SwipeRefreshLayout) fragment(type).getView().findViewById(R.id.refreshLayout)).isRefreshing());
        // Gives the RecyclerView 100 ms of main-looper time to lay out rows, so that
        // findViewHolderForAdapterPosition in the tests finds a holder.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return fragment(type).getView().findViewById(R.id.recyclerView);
    }

    /** The anchors' names of all the lives that a list holds, in order. */
    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A fresh holder of view type 0 is created and bound for each position instead of
            // reading on-screen children. This reads rows that are not laid out too, as long as
            // each row has an R.id.tvName.
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(row, i);
            names.add(((TextView) row.itemView.findViewById(R.id.tvName)).getText().toString());
        }
        return names;
    }

    private void selectTab(int id) throws InterruptedException {
        // Clicks the tab view with this id, then idles 500 ms so the pager's page change and the
        // new page's fragment can run.
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void hotListShowsTheLivesOfAllCountriesWithTheBannerAndATappedLiveOpensItsRoom() throws Exception {
        RecyclerView hot = list(HotLiveFragment.class);
        List<String> names = names(hot);
        // subList(0, 3) pins the order of the first three lives only; Leo and Lin are only checked
        // to be present somewhere.
        assertEquals(Arrays.asList("Ava", "Ben", "Cora"), names.subList(0, 3));
        assertTrue(names.contains("Leo") && names.contains("Lin"));
        ViewGroup banners = fragment(HotLiveFragment.class).getView().findViewById(R.id.bannerBar);
        // Exactly one banner is added to bannerBar.
        assertEquals(1, banners.getChildCount());

        // list() already laid the rows out, so position 0 has a view holder to click.
        hot.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveWatchActivity.class.getName(), room.getComponent().getClassName());
        // The tapped row's LiveListModel travels under the "roominfo" extra; row 0 is room 5011.
        assertEquals(5011, ((LiveListModel) room.getParcelableExtra("roominfo")).getRoomId());
    }

    @Test
    public void anEndedLiveDropsFromTheHotList() throws Exception {
        // The first load must settle before the room is ended, or the refresh below would race it.
        list(HotLiveFragment.class);
        // Room 5051 is ended on the backend and the fragment reloads. Idling lets the refresh
        // start before list() waits for it to settle again.
        backend.endRoom(5051);
        fragment(HotLiveFragment.class).refreshList();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView hot = list(HotLiveFragment.class);
        assertTrue(!names(hot).contains("Yui") && names(hot).contains("Lin"));

        // A live known to have ended leaves the list at once.
        LiveListModel lin = new LiveListModel();
        lin.setRoomId(5041);
        // Only the room id is set on the event's model. The list drops room 5041 (Lin) with no
        // reload, since the names are read straight after the post.
        EventBusHelper.post(new LiveListUpdateEvent(LiveListUpdateEvent.LIVE_LIST_HOT_OVER, lin));
        assertTrue(!names(hot).contains("Lin") && names(hot).contains("Leo"));
    }

    @Test
    public void followedListHoldsOnlyTheFollowedAnchorsAndClearsTheBadge() throws Exception {
        // New lives of followed anchors show on the FOCUS tab until its list loads; the local
        // list loading again leaves the badge.
        list(FocusLiveFragment.class);
        View badge = home.findViewById(R.id.focusBadge);
        EventBusHelper.post(new LiveListUpdateEvent(LiveListUpdateEvent.LIVE_LIST_FOCUS_NEW));
        assertEquals(View.VISIBLE, badge.getVisibility());
        fragment(FocusLiveFragment.class).refreshList();
        shadowOf(Looper.getMainLooper()).idle();
        list(FocusLiveFragment.class);
        assertEquals(View.VISIBLE, badge.getVisibility());

        selectTab(R.id.tabFocus);
        // Index 2 of livePager is the page that tabFocus selects.
        assertEquals(2, ((ViewPager) home.findViewById(R.id.livePager)).getCurrentItem());
        // The followed list holds exactly these four anchors, in this order.
        assertEquals(Arrays.asList("Ava", "Ben", "Leo", "Lin"), names(list(FocusFragment.class)));
        // Selecting the tab is what clears the badge; the reload above did not.
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void localListShowsTheUsersCountryAndItsNextPage() throws Exception {
        selectTab(R.id.tabPlace);
        RecyclerView local = list(FocusLiveFragment.class);
        // The first page holds exactly 20 lives, and Leo (a CN anchor, per the country test below)
        // is not among them.
        assertEquals(20, local.getAdapter().getItemCount());
        assertTrue(!names(local).contains("Leo"));

        // Scrolling to the last of the 20 rows loads the next page. The wait ends once the adapter
        // holds more than 20 items, and index 20 is the first life of page two.
        local.scrollToPosition(19);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        waitFor(() -> local.getAdapter().getItemCount() > 20);
        assertEquals("Uma", names(local).get(20));
    }

    @Test
    public void aLivesCountryOpensTheLivesOfThatCountry() throws Exception {
        RecyclerView hot = list(HotLiveFragment.class);
        int leo = names(hot).indexOf("Leo");
        // Leo's row is scrolled into view and laid out so its view holder exists before its
        // country label is tapped.
        hot.scrollToPosition(leo);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        hot.findViewHolderForAdapterPosition(leo).itemView.findViewById(R.id.tvCountry).performClick();
        Intent country = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveListByCountryActivity.class.getName(), country.getComponent().getClassName());
        // The country page receives the live's country as the "countryCode" extra.
        assertEquals("CN", country.getStringExtra("countryCode"));

        // Built from the intent the tap started, so the page gets countryCode "CN".
        LiveListByCountryActivity page = Robolectric.buildActivity(LiveListByCountryActivity.class, country).setup().get();
        RecyclerView lives = page.findViewById(R.id.recyclerView);
        waitFor(() -> lives.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("Leo", "Lin"), names(lives));
        // The toolbar shows the country's name for code CN.
        assertEquals("China", ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());
    }
}
