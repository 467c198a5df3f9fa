/*
 * Tests the profile page for user 100002 (Leo), signed in as 100001 (Mia). It checks the fields
 * shown, where the contribution and following totals lead, the follow toggle, reporting, and the
 * contribution ranking. setUp builds a bare host Activity. Each test calls an ActivityNavigator
 * method on it and builds the target activity from the intent captured on the host's shadow.
 */
package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixdevex.uplive.WithBackend;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.profile.ui.fragment.FocusDetailFragment;
import com.ixdevex.uplive.util.ActivityNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicLong;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest extends WithBackend {

    /**
     * A bare activity that only gives ActivityNavigator a caller whose started intents can be
     * read.
     */
    private Activity host;

    @Before
    public void setUp() throws Exception {
        // Signed in as Mia (seed), as the app is after the splash.
        login(100001, "pass-100001");
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Reads the text of the TextView with this id on the page.
     */
    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void startProfileShowsThatUser() throws Exception {
        ActivityNavigator.startProfile(host, 100002);
        Activity page = Robolectric.buildActivity(ProfileActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        waitFor(() -> text(page, R.id.tvName).equals("Leo"));
        assertEquals("Leo", text(page, R.id.tvName));
        // tvUno shows the user's ID prefixed with "ID: ".
        assertEquals("ID: leo02", text(page, R.id.tvUno));
        // A page of its own has its title bar, with the way back.
        assertEquals(View.VISIBLE, page.findViewById(R.id.toolbar).getVisibility());
    }

    @Test
    public void aHostIsToldOfTheFollowingListWhileTheRankingOpensItsOwnPage() throws Exception {
        ActivityNavigator.startProfile(host, 100002);
        ProfileActivity page = Robolectric.buildActivity(ProfileActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Starts at 0 and receives an id through the fragment's callback.
        AtomicLong picked = new AtomicLong();
        // Puts a FocusDetailFragment for 100002 in the content container, with picked::set as its
        // callback. commitNow makes its views exist before the lookups below.
        page.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, FocusDetailFragment.newInstance(picked::set, 100002)).commitNow();
        waitFor(() -> text(page, R.id.tvName).equals("Leo"));

        page.findViewById(R.id.tvContribution).performClick();
        assertEquals(ContributionActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // The ranking tap started ContributionActivity and left the callback uncalled, so picked
        // is still 0.
        assertEquals(0, picked.get());
        page.findViewById(R.id.tvFollowTotal).performClick();
        // The following total calls back with Leo's id instead of starting a page.
        assertEquals(100002, picked.get());
    }

    @Test
    public void followBarUnfollowsFollowsAndReports() throws Exception {
        ActivityNavigator.startProfile(host, 100002);
        Activity page = Robolectric.buildActivity(ProfileActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TextView follow = (TextView) page.findViewById(R.id.tvFollow);
        // Mia follows Leo in the seed.
        waitFor(() -> text(page, R.id.tvFollow).equals(page.getString(R.string.unfollow)));

        // Each tap flips the label between unfollow and follow, and the backend's follow relation
        // flips with it.
        follow.performClick();
        waitFor(() -> text(page, R.id.tvFollow).equals(page.getString(R.string.follow)));
        assertFalse(backend.follows(100001, 100002));
        follow.performClick();
        waitFor(() -> text(page, R.id.tvFollow).equals(page.getString(R.string.unfollow)));
        assertTrue(backend.follows(100001, 100002));

        page.findViewById(R.id.tvReport).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The backend must record exactly one report against 100002 before the success toast is
        // checked.
        waitFor(() -> backend.reports(100002) == 1);
        waitFor(() -> page.getString(R.string.profile_report_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(page.getString(R.string.profile_report_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startContributionShowsTheRankingFromTheServer() throws Exception {
        // Opens the ranking for 100002 through startContribution with true as its flag.
        ActivityNavigator.startContribution(host, true, 100002);
        Activity page = Robolectric.buildActivity(ContributionActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = (RecyclerView) page.findViewById(R.id.recyclerView);

        // Two rows are laid out: Mia first with 1500, then Spammer.
        waitFor(() -> list.getChildCount() == 2);
        // The seed's contributions to Leo, the largest first.
        assertEquals(2, list.getChildCount());
        assertEquals("Mia", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        assertEquals("1500", ((TextView) list.getChildAt(0).findViewById(R.id.tvContribution)).getText().toString());
        assertEquals("Spammer", ((TextView) list.getChildAt(1).findViewById(R.id.tvName)).getText().toString());
    }
}
