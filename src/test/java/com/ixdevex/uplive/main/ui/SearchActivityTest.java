/*
 * Exercises SearchActivity after login. A search opened from home's search button finds one user,
 * whose follow key follows and then unfollows on the backend. A query with no match fills the
 * empty view with search_empty. Results arrive asynchronously, so the adapter, backend and view
 * are polled with waitFor.
 */
package com.ixdevex.uplive.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdevex.uplive.WithBackend;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.init.splashscreen.SplashScreenActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends WithBackend {

    @Test
    public void theHomeSearchFindsAUserToFollowAndUnfollow() throws Exception {
        new SplashScreenActivityTest().logInFromTheUs();
        // Home is built without an intent; the intent its search button starts then builds the
        // search page.
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btnSearch).performClick();
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(SearchActivity.class, search).setup().get();

        ((EditText) page.findViewById(R.id.etSearch)).setText("yui");
        page.findViewById(R.id.btnSearch).performClick();
        RecyclerView results = page.findViewById(R.id.recyclerView);
        waitFor(() -> results.getAdapter().getItemCount() > 0);
        // After the first result shows, 100 ms of idling lets the RecyclerView lay out its row
        // before the count and child 0 are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("Yui", ((TextView) results.getChildAt(0).findViewById(R.id.tvName)).getText().toString());

        results.getChildAt(0).findViewById(R.id.ivFollow).performClick();
        // follows(100001, 100051) asks the backend whether uid 100001 follows uid 100051.
        waitFor(() -> backend.follows(100001, 100051));
        assertTrue(backend.follows(100001, 100051));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(page.getString(R.string.live_attention_success), ShadowToast.getTextOfLatestToast());

        // The row now shows the user followed, and its key unfollows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The same key, tapped again after the row rebinds, must leave no follow on the backend.
        results.getChildAt(0).findViewById(R.id.ivFollow).performClick();
        waitFor(() -> !backend.follows(100001, 100051));
        assertFalse(backend.follows(100001, 100051));
    }

    @Test
    public void aSearchThatFindsNobodySaysSo() throws Exception {
        new SplashScreenActivityTest().logInFromTheUs();
        // Built with no intent, so the page needs none to run a search.
        Activity page = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) page.findViewById(R.id.etSearch)).setText("nobody-by-this-name");
        page.findViewById(R.id.btnSearch).performClick();
        TextView empty = page.findViewById(R.id.tvEmpty);
        // Polls until the empty view holds any text, then checks it is exactly search_empty.
        waitFor(() -> empty.getText().length() > 0);
        assertEquals(page.getString(R.string.search_empty), empty.getText().toString());
    }
}
