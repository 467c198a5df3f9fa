package com.ixdevex.uplive.init.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ixdevex.db.DbHelper;
import com.ixdevex.net.NetClient;
import com.ixdevex.uplive.app.AppConfig;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.user.ProfileModel;
import com.ixdevex.uplive.proto.BindMobilephone;
import com.ixdevex.uplive.proto.ResultResponse.Code;
import com.ixdevex.uplive.proto.SmsSendCode;
import com.ixdevex.uplive.proto.UserLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import standin.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AccountApiImplTest {

    private Backend backend;
    private AccountApiImpl api;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        System.setProperty("api.base.url", backend.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        // The part of AppInitializer.init that the account calls use.
        AppConfig.init(app);
        DbHelper.getInstance().init(app, false);
        NetClient.init(app);
        api = new AccountApiImpl(app);
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("api.base.url");
    }

    /** Idles the main looper, where replies are delivered, until done. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static Object await(AtomicReference<Object> reply) throws InterruptedException {
        waitFor(() -> reply.get() != null);
        return reply.get();
    }

    // The request as SplashController and relogin build it; an error reply is returned as is.
    private Object login(long uid, String password) throws InterruptedException {
        AtomicReference<Object> reply = new AtomicReference<>();
        api.login(UserLogin.Request.newBuilder().setLoginType(1).setUid(uid).setPassword(password).setDeviceId("")
                .build(), reply::set, reply::set);
        return await(reply);
    }

    private Code bindMobile(String phone) throws InterruptedException {
        AtomicReference<Object> reply = new AtomicReference<>();
        api.bindMobilePhone(BindMobilephone.Request.newBuilder().setMobilephone(phone).build(), reply::set, reply::set);
        return ((ResponseBaseModel) await(reply)).getCode();
    }

    @Test
    public void seededUserLogsInAndGetsTheProfile() throws Exception {
        ProfileModel profile = (ProfileModel) login(100001, "pass-100001");

        assertEquals(Code.SC_SUCCESS, profile.getCode());
        assertEquals("Mia", profile.getUsername());
        assertEquals(500, profile.getModel().getDiamond());
        assertEquals(backend.user(100001).profile.getUserToken(), profile.getUserToken());
    }

    @Test
    public void wrongPasswordGivesItsCode() throws Exception {
        ProfileModel profile = (ProfileModel) login(100001, "wrong");

        assertEquals(Code.SC_SYSTEM_ERROR, profile.getCode());
    }

    @Test
    public void staleTokenReLogsInByItself() throws Exception {
        // As LoginPresenter keeps a login; then the server no longer knows the token.
        UserPrefs.saveProfile((ProfileModel) login(100001, "pass-100001"));
        UserPrefs.setUserToken("stale");
        AtomicReference<Object> sent = new AtomicReference<>();
        api.sendSmsCode(SmsSendCode.Request.newBuilder().setMobilePhone("5550777").setModule("bindMobile").build(),
                sent::set, sent::set);
        assertEquals(Code.SC_SUCCESS, ((ResponseBaseModel) await(sent)).getCode());

        assertEquals(Code.SC_ACCOUTN_USER_TOKEN_NOTMATCH, bindMobile("5550777"));
        waitFor(() -> UserPrefs.getUserToken().equals(backend.user(100001).profile.getUserToken()));

        assertEquals(Code.SC_SUCCESS, bindMobile("5550777"));
        assertEquals("5550777", backend.user(100001).profile.getMobilePhone());
    }
}
