/*
 * Picks the ar-EG entry in the language list and checks that the choice is stored in UserPrefs and
 * AppConfig, becomes the application's locale, and finishes the page. An about page opened
 * afterwards must show Arabic text laid out right to left. tearDown resets AppConfig.language so
 * later tests do not start in this language.
 */
package com.ixdevex.uplive.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdevex.uplive.app.AppConfig;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.haerbin.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LanguageSwitchActivityTest {

    @After
    public void tearDown() {
        AppConfig.language = "";
    }

    @Test
    public void aPickedLanguageIsKeptAndBecomesTheAppsLocale() {
        Activity page = Robolectric.buildActivity(LanguageSwitchActivity.class).setup().get();
        ListView list = (ListView) page.findViewById(R.id.lvLanguage);
        // Position 0 is the checked entry before any pick.
        assertEquals(0, list.getCheckedItemPosition());

        // A null view is enough to reach the list's click listener; position 6 is the ar-EG entry.
        list.performItemClick(null, 6, 6);
        // Runs the main-looper work the pick posts before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("ar-EG", UserPrefs.getLanguage());
        assertEquals("ar-EG", AppConfig.language);
        assertEquals(new Locale("ar", "EG"), RuntimeEnvironment.getApplication().getResources().getConfiguration().locale);
        assertTrue(page.isFinishing());

        // A page opened after the switch shows its texts in Arabic, laid out right to left.
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("التحقق من التحديثات", ((TextView) about.findViewById(R.id.tvCheckUpdate)).getText().toString());
        assertEquals(View.LAYOUT_DIRECTION_RTL, about.getWindow().getDecorView().getLayoutDirection());
    }
}
