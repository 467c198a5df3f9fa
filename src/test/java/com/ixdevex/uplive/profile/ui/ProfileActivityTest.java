package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ixdevex.db.DbHelper;
import com.ixdevex.net.NetClient;
import com.ixdevex.uplive.app.AppConfig;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.init.user.AccountApiImpl;
import com.ixdevex.uplive.model.user.ProfileModel;
import com.ixdevex.uplive.proto.UserLogin;
import com.ixdevex.uplive.util.ActivityNavigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import standin.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    private Backend backend;
    private Activity host;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        System.setProperty("api.base.url", backend.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        // The part of AppInitializer.init that these pages use.
        AppConfig.init(app);
        DbHelper.getInstance().init(app, false);
        NetClient.init(app);
        // Signed in as Mia (seed), as the app is after the splash.
        AtomicReference<Object> login = new AtomicReference<>();
        new AccountApiImpl(app).login(UserLogin.Request.newBuilder().setLoginType(1).setUid(100001)
                .setPassword("pass-100001").setDeviceId("").build(), login::set, login::set);
        waitFor(() -> login.get() != null);
        UserPrefs.saveProfile((ProfileModel) login.get());
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("api.base.url");
    }

    /** Runs the main looper, where replies and layouts happen, until done (10 s at most). */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void startProfileShowsThatUser() throws Exception {
        ActivityNavigator.startProfile(host, 100002);
        Activity page = Robolectric.buildActivity(ProfileActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        waitFor(() -> text(page, R.id.tvName).equals("Leo"));
        assertEquals("Leo", text(page, R.id.tvName));
        assertEquals("ID: leo02", text(page, R.id.tvUno));
    }

    @Test
    public void startContributionShowsTheRankingFromTheServer() throws Exception {
        ActivityNavigator.startContribution(host, true, 100002);
        Activity page = Robolectric.buildActivity(ContributionActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = (RecyclerView) page.findViewById(R.id.recyclerView);

        waitFor(() -> list.getChildCount() == 2);
        // The seed's contributions to Leo, the largest first.
        assertEquals(2, list.getChildCount());
        assertEquals("Mia", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        assertEquals("1500", ((TextView) list.getChildAt(0).findViewById(R.id.tvContribution)).getText().toString());
        assertEquals("Spammer", ((TextView) list.getChildAt(1).findViewById(R.id.tvName)).getText().toString());
    }
}
