/*
 * Tests the following list in two ways. User 100001 unfollows Leo from a row of their own list,
 * which the backend must record. Signed in as 100002, a user reaches Mia's list from the following
 * total on her profile. row() scans the RecyclerView's laid-out children for a tvName equal to the
 * name, so it finds only attached rows; the tests poll it with waitFor while the list loads.
 */
package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixdevex.uplive.WithBackend;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.util.ActivityNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FocusListActivityTest extends WithBackend {

    /**
     * Returns the first attached row whose name matches, or null while that row is not laid out.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.tvName)).getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void followingListShowsWhomTheUserFollowsAndUnfollowsARow() throws Exception {
        login(100001, "pass-100001");
        Activity page = Robolectric.buildActivity(FocusListActivity.class).setup().get();
        RecyclerView list = (RecyclerView) page.findViewById(R.id.recyclerView);

        // Mia follows Leo in the seed.
        waitFor(() -> row(list, "Leo") != null);
        // A followed row's ivFollow reads "following".
        assertEquals(page.getString(R.string.following), ((TextView) row(list, "Leo").findViewById(R.id.ivFollow)).getText().toString());
        row(list, "Leo").findViewById(R.id.ivFollow).performClick();
        // Tapping it removes the 100001 → 100002 follow on the backend.
        waitFor(() -> !backend.follows(100001, 100002));
        assertFalse(backend.follows(100001, 100002));
    }

    @Test
    public void followingTotalOnAnotherUsersPageOpensThatUsersList() throws Exception {
        login(100002, "pass-100002");
        // A bare Activity serves as the caller, so the intent that startProfile sends can be read
        // from its shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.startProfile(host, 100001);
        // Mia's profile, built from that intent, loads her name before the total is tapped.
        Activity profile = Robolectric.buildActivity(ProfileActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> ((TextView) profile.findViewById(R.id.tvName)).getText().toString().equals("Mia"));

        profile.findViewById(R.id.tvFollowTotal).performClick();
        // The list page is built from the intent the following total started.
        Activity page = Robolectric.buildActivity(FocusListActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        RecyclerView list = (RecyclerView) page.findViewById(R.id.recyclerView);
        // Mia's list, not Leo's own (he follows nobody in the seed).
        waitFor(() -> row(list, "Ava") != null);
        assertNotNull(row(list, "Ava"));
        // Opened as a page of its own, it shows its toolbar.
        assertEquals(View.VISIBLE, page.findViewById(R.id.toolbar).getVisibility());
    }
}
