/*
 * Opens the home page as user 100002, switches to the me tab, and checks the profile header and
 * the top-contributor rows that load into llRank. The text helper reads a TextView's text within a
 * given container, and the me container is reached as llRank's parent. The wait covers both the
 * profile values and the rank rows before any value is compared. A tap on the follow total must
 * start FocusListActivity.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.uplive.WithBackend;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.main.ui.MainActivity;
import com.ixdevex.uplive.profile.ui.FocusListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContributionRankFragmentTest extends WithBackend {

    private static String text(ViewGroup page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void meTabShowsTheSignedInUserAndTheTopContributors() throws Exception {
        login(100002, "pass-100002");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btnMe).performClick();
        ViewGroup rank = (ViewGroup) home.findViewById(R.id.llRank);
        ViewGroup me = (ViewGroup) rank.getParent();

        // The balances come with the profile that the page asks for as it shows.
        waitFor(() -> text(me, R.id.tvDiamond).equals("Diamonds: 20000") && rank.getChildCount() == 2);
        assertEquals("Leo", text(me, R.id.tvName));
        assertEquals("ID: leo02", text(me, R.id.tvUno));
        assertEquals("Earnings: 300", text(me, R.id.tvBill));
        assertEquals("Fans 1", text(me, R.id.tvFanTotal));
        assertEquals("Mia", ((TextView) rank.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        // Row 0 holds Mia with 1500; the second row is only counted, not read.
        assertEquals("1500", ((TextView) rank.getChildAt(0).findViewById(R.id.tvContribution)).getText().toString());

        me.findViewById(R.id.tvFollowTotal).performClick();
        // The tap starts the activity at once, so the started intent is read with no wait.
        assertEquals(FocusListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
