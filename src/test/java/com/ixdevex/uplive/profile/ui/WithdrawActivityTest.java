/*
 * Walks user 100001 through a first withdrawal. The page reports WeChat as unbound, and a withdraw
 * tap opens BindWeChatActivity instead of paying. The bind page signs in with a stubbed account
 * and finishes, after which withdrawals are refused or made depending on the amount. Balances are
 * read from the backend in hundredths of a yuan, so a ¥5 withdrawal turns 1200 into 700. The
 * stubbed sign-in account goes through a system property that tearDown clears.
 */
package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdevex.uplive.WithBackend;
import com.ixdevex.uplive.haerbin.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest extends WithBackend {

    @After
    public void tearDown() {
        // Cleared after each test so the stubbed account set here does not reach a later test's
        // sign-in.
        System.clearProperty("stubs.signin.account");
    }

    @Test
    public void withdrawingGoesToBindWeChatFirstThenMakesARecord() throws Exception {
        login(100001, "pass-100001");
        Activity activity = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        TextView weChat = (TextView) activity.findViewById(R.id.tvWeChat);
        // The WeChat line fills in only after the page has loaded the account state, so its text
        // is awaited before being compared.
        waitFor(() -> weChat.getText().length() > 0);
        assertEquals(activity.getString(R.string.wechat_not_bound), weChat.getText().toString());

        ((EditText) activity.findViewById(R.id.etAmount)).setText("5");
        activity.findViewById(R.id.btnWithdraw).performClick();
        // With WeChat unbound, the tap starts the bind page rather than a withdrawal. Peeking
        // leaves the intent queued so getNextStartedActivity can take it on the next line.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent bind = shadowOf(activity).getNextStartedActivity();
        assertEquals(BindWeChatActivity.class.getName(), bind.getComponent().getClassName());
        // Still 1200, because nothing is withdrawn while WeChat is unbound.
        assertEquals(1200, backend.user(100001).profile.getBalance().getBill());

        // The WeChat sign-in hands back this account.
        System.setProperty("stubs.signin.account", "wx-8001|Mia|");
        // Built from the very intent the withdraw page sent, so the bind page runs with whatever
        // extras that page passed.
        Activity bindPage = Robolectric.buildActivity(BindWeChatActivity.class, bind).setup().get();
        bindPage.findViewById(R.id.btnBind).performClick();
        waitFor(bindPage::isFinishing);
        assertTrue(bindPage.isFinishing());
        // Once the bind page finishes, the withdraw page already shows wechat_bound without being
        // rebuilt.
        assertEquals(activity.getString(R.string.wechat_bound), weChat.getText().toString());

        // A box that holds no number goes out as 0, which the backend refuses.
        EditText amount = (EditText) activity.findViewById(R.id.etAmount);
        amount.setText(".");
        activity.findViewById(R.id.btnWithdraw).performClick();
        waitFor(() -> activity.getString(R.string.withdraw_not_enough).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(activity.getString(R.string.withdraw_not_enough), ShadowToast.getTextOfLatestToast());
        // More than the most that one withdrawal takes (¥500).
        amount.setText("600");
        activity.findViewById(R.id.btnWithdraw).performClick();
        waitFor(() -> activity.getString(R.string.withdraw_exceeded_line).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(activity.getString(R.string.withdraw_exceeded_line), ShadowToast.getTextOfLatestToast());
        // A valid amount: ¥5 is 500 hundredths, so the balance goes from 1200 to 700. The status
        // line then shows ¥7 and one of the day's 3 withdrawals used.
        amount.setText("5");
        activity.findViewById(R.id.btnWithdraw).performClick();
        waitFor(() -> activity.getString(R.string.withdraw_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(700, backend.user(100001).profile.getBalance().getBill());
        // Money in hundredths shows as the records page shows it.
        assertEquals("Earnings: ¥7 (CNY) · withdrawals today: 1 of 3 · ¥1 to ¥500 each",
                ((TextView) activity.findViewById(R.id.tvStatus)).getText().toString());

        // The exchange page shows the earnings that the withdrawal left.
        Activity exchange = Robolectric.buildActivity(DiamondExchangeActivity.class).setup().get();
        // profile_bill is formatted with the raw hundredths value 700, unlike the ¥7 on the
        // withdraw page's status line.
        assertEquals(activity.getString(R.string.profile_bill, 700), ((TextView) exchange.findViewById(R.id.tvBill)).getText().toString());
    }
}
