/*
 * Opens the country picker, filters it with the pinyin initials zg, and checks that the single row
 * left shows 中国 and +86. It then taps that row. The test registers itself on the event bus only
 * around the tap, so onEvent stores the posted Country in picked, and the page must finish.
 */
package com.ixdevex.uplive.selectcountry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdevex.eventbus.EventBusHelper;
import com.ixdevex.uplive.haerbin.R;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectCountryActivityTest {
    /**
     * Set by onEvent when the pick is posted; it stays null if no event arrives, and the code
     * check then fails.
     */
    private CountrySelectPresenter.Country picked;

    @Subscribe
    public void onEvent(CountrySelectPresenter.Country country) {
        picked = country;
    }

    @Test
    public void searchByPinyinInitialsThenPickPostsTheCountryAndFinishes() {
        SelectCountryActivity activity = Robolectric.buildActivity(SelectCountryActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.countryLV);

        ((EditText) activity.findViewById(R.id.searchET)).setText("zg");
        // The filter applies as the text changes, with no wait, so the adapter already holds one
        // row.
        assertEquals(1, list.getAdapter().getCount());
        // Passing no recycled view makes the adapter build a fresh row whose texts can be read.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("中国", ((TextView) row.findViewById(R.id.countryNameTV)).getText().toString());
        assertEquals("+86", ((TextView) row.findViewById(R.id.countryCodeTV)).getText().toString());

        EventBusHelper.register(this);
        try {
            list.performItemClick(row, 0, 0);
            // Running pending main-looper work lets the steps the pick posts complete before the
            // asserts.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            EventBusHelper.unregister(this);
        }
        assertEquals("CN", picked.getCode2());
        assertTrue(activity.isFinishing());
    }
}
