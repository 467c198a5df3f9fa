/*
 * Checks that the withdrawal records list loads ten rows at a time. User 100002 has eleven
 * records, so the first load shows ten, and scrolling to the last loaded row fetches the eleventh.
 */
package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdevex.uplive.WithBackend;
import com.ixdevex.uplive.haerbin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WithdrawRecordsActivityTest extends WithBackend {

    @Test
    public void recordsComeAPageAtATime() throws Exception {
        // Leo has 11 past withdrawals (seed).
        login(100002, "pass-100002");
        Activity activity = Robolectric.buildActivity(WithdrawRecordsActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.lvRecords);
        waitFor(() -> list.getCount() == 10);
        assertEquals(10, list.getCount());
        // The total reads 66, which is ¥1 through ¥11 added up. Row 0 ends with ¥11, and row 10,
        // once loaded, with ¥1.
        assertEquals(activity.getString(R.string.withdraw_total, "¥", "66"), ((TextView) activity.findViewById(R.id.tvTotal)).getText().toString());
        assertTrue(list.getItemAtPosition(0).toString().endsWith("¥11"));

        // Selecting position 9, the last row loaded, is what asks for the next page. The count
        // then grows to 11 rather than 20, since only one record is left.
        list.setSelection(9);
        waitFor(() -> list.getCount() == 11);
        assertEquals(11, list.getCount());
        assertTrue(list.getItemAtPosition(10).toString().endsWith("¥1"));
    }
}
