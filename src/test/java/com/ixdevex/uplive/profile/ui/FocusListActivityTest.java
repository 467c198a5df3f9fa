package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixdevex.uplive.WithBackend;
import com.ixdevex.uplive.haerbin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FocusListActivityTest extends WithBackend {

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
        row(list, "Leo").findViewById(R.id.ivFollow).performClick();
        waitFor(() -> !backend.follows(100001, 100002));
        assertFalse(backend.follows(100001, 100002));
    }
}
