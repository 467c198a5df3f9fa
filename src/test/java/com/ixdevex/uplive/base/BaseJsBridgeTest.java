package com.ixdevex.uplive.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.init.user.AccountApiImpl;
import com.ixdevex.uplive.model.user.ProfileModel;
import com.ixdevex.uplive.profile.ui.ContributionActivity;
import com.ixdevex.uplive.proto.UserLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import standin.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class BaseJsBridgeTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        System.setProperty("api.base.url", backend.baseUrl());
        // Signed in as Mia (seed).
        AtomicReference<Object> login = new AtomicReference<>();
        new AccountApiImpl(RuntimeEnvironment.getApplication()).login(UserLogin.Request.newBuilder().setLoginType(1)
                .setUid(100001).setPassword("pass-100001").setDeviceId("").build(), login::set, login::set);
        waitFor(() -> login.get() != null);
        UserPrefs.saveProfile((ProfileModel) login.get());
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("api.base.url");
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void repositoryResultReachesItsControllerWithWhatAndArg1() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContributionActivity page = Robolectric.buildActivity(ContributionActivity.class,
                new Intent(app, ContributionActivity.class).putExtra("uid", 100002L)).setup().get();
        final RecyclerView list = (RecyclerView) page.findViewById(R.id.recyclerView);
        final SwipeRefreshLayout refresh = (SwipeRefreshLayout) page.findViewById(R.id.refreshLayout);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        BaseController controller = ((BaseFragment) page.getSupportFragmentManager()
                .findFragmentById(android.R.id.content)).pageContext;

        // Page 2 of Leo's ranking is empty. The repository answers 10016 with arg1 1 (add to the
        // rows shown), so the two rows stay; with arg1 0 the page would be emptied.
        controller.sendMessage(controller.obtainMessage(103, 2));
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> !refresh.isRefreshing());

        assertNull(ShadowToast.getLatestToast());
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
