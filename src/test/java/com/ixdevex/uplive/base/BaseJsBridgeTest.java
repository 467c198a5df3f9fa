/*
 * Opens ContributionActivity for user 100002 while signed in as seed user 100001 and waits for the
 * first two ranking rows. It then sends message 103 for page 2 straight to the fragment's
 * controller. The controller's handling of the empty second page must keep both rows, show no
 * toast and end the refresh.
 */
package com.ixdevex.uplive.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.ixdevex.uplive.WithBackend;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.profile.ui.ContributionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseJsBridgeTest extends WithBackend {

    @Before
    public void setUp() throws Exception {
        // Signed in as Mia (seed).
        login(100001, "pass-100001");
    }

    @Test
    public void repositoryResultReachesItsControllerWithWhatAndArg1() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContributionActivity page = Robolectric.buildActivity(ContributionActivity.class,
                new Intent(app, ContributionActivity.class).putExtra("uid", 100002L)).setup().get();
        final RecyclerView list = (RecyclerView) page.findViewById(R.id.recyclerView);
        final SwipeRefreshLayout refresh = (SwipeRefreshLayout) page.findViewById(R.id.refreshLayout);
        // The first page arrives over the network, so the test polls until both rows are in the
        // adapter.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // pageContext is the controller that the page's fragment talks to, so a message sent here
        // follows the path a real page request takes.
        BaseController controller = ((BaseFragment) page.getSupportFragmentManager()
                .findFragmentById(android.R.id.content)).pageContext;

        // Page 2 of Leo's ranking is empty. The repository answers 10016 with arg1 1 (add to the
        // rows shown), so the two rows stay; with arg1 0 the page would be emptied.
        controller.sendMessage(controller.obtainMessage(103, 2));
        // Delivers the message queued on the main looper before polling for the refresh to stop.
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> !refresh.isRefreshing());

        assertNull(ShadowToast.getLatestToast());
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
