package com.ixdevex.uplive.profile.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.uplive.WithBackend;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.haerbin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContributionRankFragmentTest extends WithBackend {

    private static String text(FragmentActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void mePageShowsTheSignedInUserAndTheTopContributors() throws Exception {
        // UserPrefs keeps a sign-in in static fields: none is left from an earlier test class.
        UserPrefs.resetFields();
        login(100002, "pass-100002");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ContributionRankFragment.newInstance()).commitNow();
        ViewGroup rank = (ViewGroup) host.findViewById(R.id.llRank);

        // The balances come with the profile that the page asks for as it shows.
        waitFor(() -> text(host, R.id.tvDiamond).equals("Diamonds: 20000") && rank.getChildCount() == 2);
        assertEquals("Leo", text(host, R.id.tvName));
        assertEquals("ID: leo02", text(host, R.id.tvUno));
        assertEquals("Earnings: 300", text(host, R.id.tvBill));
        assertEquals("Fans 1", text(host, R.id.tvFanTotal));
        assertEquals("Mia", ((TextView) rank.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        assertEquals("1500", ((TextView) rank.getChildAt(0).findViewById(R.id.tvContribution)).getText().toString());
    }
}
