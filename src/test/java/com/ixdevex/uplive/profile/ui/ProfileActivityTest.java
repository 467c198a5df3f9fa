package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ixdevex.uplive.WithBackend;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.util.ActivityNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest extends WithBackend {

    private Activity host;

    @Before
    public void setUp() throws Exception {
        // Signed in as Mia (seed), as the app is after the splash.
        login(100001, "pass-100001");
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void startProfileShowsThatUser() throws Exception {
        ActivityNavigator.startProfile(host, 100002);
        Activity page = Robolectric.buildActivity(ProfileActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        waitFor(() -> text(page, R.id.tvName).equals("Leo"));
        assertEquals("Leo", text(page, R.id.tvName));
        assertEquals("ID: leo02", text(page, R.id.tvUno));
    }

    @Test
    public void startContributionShowsTheRankingFromTheServer() throws Exception {
        ActivityNavigator.startContribution(host, true, 100002);
        Activity page = Robolectric.buildActivity(ContributionActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = (RecyclerView) page.findViewById(R.id.recyclerView);

        waitFor(() -> list.getChildCount() == 2);
        // The seed's contributions to Leo, the largest first.
        assertEquals(2, list.getChildCount());
        assertEquals("Mia", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        assertEquals("1500", ((TextView) list.getChildAt(0).findViewById(R.id.tvContribution)).getText().toString());
        assertEquals("Spammer", ((TextView) list.getChildAt(1).findViewById(R.id.tvName)).getText().toString());
    }
}
