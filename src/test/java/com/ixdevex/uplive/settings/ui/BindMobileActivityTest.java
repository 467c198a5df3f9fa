/*
 * Binds a phone number for user 100002 from a BindMobileActivity opened with the bindwechat extra.
 * The page sends a code, and a wrong code is refused with a toast. The right code saves the number
 * on the backend and in UserPrefs, starts WithdrawActivity and finishes the page. The test reads
 * the SMS code back from the backend, stored under the full number and the bindMobile purpose.
 */
package com.ixdevex.uplive.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.ixdevex.uplive.WithBackend;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.init.splash.SplashLoginTest;
import com.ixdevex.uplive.profile.ui.WithdrawActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BindMobileActivityTest extends WithBackend {

    @Before
    public void setUp() throws Exception {
        // Reset before logging in so a phone number or token from an earlier test is not already
        // in UserPrefs.
        UserPrefs.resetFields();
        login(100002, "pass-100002");
    }

    @Test
    public void aNumberIsBoundWithItsCodeAndThePageGoesOnToWithdraw() throws Exception {
        // As the "me" page opens it for a user without a phone who wants to withdraw.
        Activity page = Robolectric.buildActivity(BindMobileActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                BindMobileActivity.class).putExtra("bindwechat", true)).setup().get();
        ((EditText) page.findViewById(R.id.editPhone)).setText("5550123");
        page.findViewById(R.id.btnSendCode).performClick();
        // The code is stored for +15550123, the typed 5550123 with +1 in front. The test waits
        // until the backend holds one.
        waitFor(() -> backend.smsCode("+15550123", "bindMobile") != null);
        String code = backend.smsCode("+15550123", "bindMobile");

        ((EditText) page.findViewById(R.id.editCode)).setText(code + "0");
        page.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(page.getString(R.string.bind_mobile_sms_code_error), ShadowToast.getTextOfLatestToast());

        ((EditText) page.findViewById(R.id.editCode)).setText(code);
        page.findViewById(R.id.btnSubmit).performClick();
        // nextStarted gives the intent of the next activity started. With bindwechat set, a
        // successful bind goes on to WithdrawActivity.
        Intent next = SplashLoginTest.nextStarted();
        assertEquals(WithdrawActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("+15550123", backend.user(100002).profile.getMobilePhone());
        // The number is kept both on the backend and in UserPrefs, in its +1 form in each.
        assertEquals("+15550123", UserPrefs.getUserPhone());
        assertTrue(page.isFinishing());
    }
}
