/*
 * Exchanges earnings for diamonds as user 100001. After each tap the test checks the backend
 * balance, the bill label and the toast. The first exchange of 1000 earnings succeeds, and the
 * second is refused because only 200 remain.
 */
package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdevex.uplive.WithBackend;
import com.ixdevex.uplive.haerbin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DiamondExchangeActivityTest extends WithBackend {

    @Test
    public void exchangeMovesEarningsToDiamondsWhileThereAreEnough() throws Exception {
        login(100001, "pass-100001");
        Activity activity = Robolectric.buildActivity(DiamondExchangeActivity.class).setup().get();
        LinearLayout rows = (LinearLayout) activity.findViewById(R.id.llConfigs);
        // Two exchange rows load; index 1 is the 1000-for-110 choice.
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("1000 earnings for 110 diamonds", ((TextView) rows.getChildAt(1)).getText().toString());

        rows.getChildAt(1).performClick();
        waitFor(() -> activity.getString(R.string.exchange_success).equals(ShadowToast.getTextOfLatestToast()));
        // 1200 seed earnings minus 1000 leaves 200; 500 seed diamonds plus 110 makes 610.
        assertEquals(200, backend.user(100001).profile.getBalance().getBill());
        assertEquals(610, backend.user(100001).profile.getBalance().getDiamond());
        // The bill label is formatted through profile_bill with the long 200.
        assertEquals(activity.getString(R.string.profile_bill, 200L), ((TextView) activity.findViewById(R.id.tvBill)).getText().toString());

        // 200 earnings are left: not enough for a second one.
        rows.getChildAt(1).performClick();
        waitFor(() -> activity.getString(R.string.withdraw_not_enough).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(activity.getString(R.string.withdraw_not_enough), ShadowToast.getTextOfLatestToast());
        // The refused exchange leaves the bill at 200.
        assertEquals(200, backend.user(100001).profile.getBalance().getBill());
    }
}
