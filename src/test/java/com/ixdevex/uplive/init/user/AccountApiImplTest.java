/*
 * Tests the account API against the backend that WithBackend provides, using its login and waitFor
 * helpers. It covers login, the database each account gets, and how the API recovers when its
 * stored user token no longer matches the server's. Every API call here passes the same
 * AtomicReference setter as both its success and its failure callback, so await only has to wait
 * for the reference to become non-null.
 */
package com.ixdevex.uplive.init.user;

import static org.junit.Assert.assertEquals;

import com.ixdevex.uplive.WithBackend;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.user.ProfileModel;
import com.ixdevex.uplive.proto.BindMobilephone;
import com.ixdevex.uplive.proto.ResultResponse.Code;
import com.ixdevex.uplive.proto.SmsSendCode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class AccountApiImplTest extends WithBackend {

    /**
     * A new instance is built before each test from the Robolectric application, so nothing held
     * by the API object carries across tests.
     */
    private AccountApiImpl api;

    @Before
    public void setUp() {
        api = new AccountApiImpl(RuntimeEnvironment.getApplication());
    }

    /**
     * Returns whichever callback answered. Both callbacks write the same reference, so a non-null
     * value is enough to know that a reply arrived.
     */
    static Object await(AtomicReference<Object> reply) throws InterruptedException {
        waitFor(() -> reply.get() != null);
        return reply.get();
    }

    /**
     * Uses the SMS code the backend holds for this phone and the "bindMobile" module. It returns
     * the reply's result code whether the success or the failure callback fired.
     */
    private Code bindMobile(String phone) throws InterruptedException {
        AtomicReference<Object> reply = new AtomicReference<>();
        api.bindMobilePhone(BindMobilephone.Request.newBuilder().setMobilephone(phone)
                .setSmsCode(backend.smsCode(phone, "bindMobile")).build(), reply::set, reply::set);
        // The cast assumes that both callbacks pass a ResponseBaseModel.
        return ((ResponseBaseModel) await(reply)).getCode();
    }

    @Test
    public void seededUserLogsInAndGetsTheProfile() throws Exception {
        ProfileModel profile = login(100001, "pass-100001");

        assertEquals(Code.SC_SUCCESS, profile.getCode());
        assertEquals("Mia", profile.getUsername());
        assertEquals(500, profile.getModel().getDiamond());
        // The token the app got must equal the one the backend stored for user 100001.
        assertEquals(backend.user(100001).profile.getUserToken(), profile.getUserToken());
    }

    @Test
    public void anAccountLoggedInAfterAnotherUsesItsOwnDatabase() throws Exception {
        login(100001, "pass-100001");
        // Opens the first account's database before logging out, so the second login has to switch
        // away from an open database instead of opening its first one.
        UserPrefs.getDb(UserPrefs.getDbFileName());
        UserPrefs.logout();
        login(100002, "pass-100002");

        // The database handed back must carry the current file name, which is now that of user
        // 100002, not the name opened for 100001.
        assertEquals(UserPrefs.getDbFileName(), UserPrefs.getDb(UserPrefs.getDbFileName()).getDaoConfig().getDbName());
    }

    @Test
    public void wrongPasswordGivesItsCode() throws Exception {
        ProfileModel profile = login(100001, "wrong");

        // A wrong password comes back as a result code on the profile, not as a thrown error.
        assertEquals(Code.SC_SYSTEM_ERROR, profile.getCode());
    }

    @Test
    public void staleTokenReLogsInByItself() throws Exception {
        // As LoginPresenter keeps a login; then the server no longer knows the token.
        login(100001, "pass-100001");
        // Overwrites the stored token, so the server rejects the next call that checks it.
        UserPrefs.setUserToken("stale");
        AtomicReference<Object> sent = new AtomicReference<>();
        api.sendSmsCode(SmsSendCode.Request.newBuilder().setMobilePhone("5550777").setModule("bindMobile").build(),
                sent::set, sent::set);
        // Sending the SMS code still succeeds with the stale token, so a code exists for the bind
        // attempts that follow.
        assertEquals(Code.SC_SUCCESS, ((ResponseBaseModel) await(sent)).getCode());

        // The first bind is refused with the token-mismatch code. The wait then passes only once
        // the stored token again equals the backend's token for 100001, which means the API logged
        // in again without the test's help.
        assertEquals(Code.SC_ACCOUTN_USER_TOKEN_NOTMATCH, bindMobile("5550777"));
        waitFor(() -> UserPrefs.getUserToken().equals(backend.user(100001).profile.getUserToken()));

        // The retried bind succeeds, and the backend records the number on the user.
        assertEquals(Code.SC_SUCCESS, bindMobile("5550777"));
        assertEquals("5550777", backend.user(100001).profile.getMobilePhone());
    }
}
