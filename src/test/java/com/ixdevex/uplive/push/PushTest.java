/*
 * Sends a push from the test backend to user 100001 and checks how the app shows it. While home is
 * in front, a dialog with the text appears; while home is stopped, a notification appears, and
 * tapping it brings home back with the push's fields as extras. openHome and closeHome give each
 * test a fresh logged-in home page through one ActivityController, which the test can pause, stop
 * and restart. push retries the send until the backend accepts it, then runs one second of
 * main-looper time so the message is handled. A second test hands the FCM service a data message
 * directly.
 */
package com.ixdevex.uplive.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.ixdevex.pppush.UpFirebaseMessagingService;
import com.ixdevex.uplive.WithBackend;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.main.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

import standin.backend.Push;

/** A push from the backend through Getui to the app. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends WithBackend {
    /**
     * Kept as the controller rather than the activity, so a test can move home through pause,
     * stop, a new intent and resume.
     */
    private ActivityController<MainActivity> home;

    @Before
    public void openHome() throws Exception {
        // Reset before logging in so stored prefs from an earlier test do not carry into this one.
        UserPrefs.resetFields();
        login(100001, "pass-100001");
        // Home tells the backend the Getui client id that the app was given at its start.
        home = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void closeHome() {
        home.pause().stop().destroy();
    }

    /** The home page's first list, the hot one. */
    private RecyclerView hotList() {
        return home.get().findViewById(R.id.recyclerView);
    }

    /** Sends once the backend knows the device, then lets the message arrive and show. */
    private static void push(String message) throws InterruptedException {
        waitFor(() -> Push.send(backend, 100001, message));
        // The message is handled through work on the main looper, so one second of it is run
        // before anything is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aMessageShowsOnTheScreenAndInANotificationWhoseTapOpensHome() throws Exception {
        // The JSON carries a type t, an id and the text. With home in front, the text must show as
        // a dialog's message.
        push("{\"t\":\"500\",\"id\":7,\"text\":\"Anna is live\"}");
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog.isShowing()
                && dialog.findViewById(android.R.id.message) instanceof TextView
                && ((TextView) dialog.findViewById(android.R.id.message)).getText().toString().equals("Anna is live")));

        // A host's push opened reloads the home lists: a live that has ended since drops out.
        waitFor(() -> hotList() != null && hotList().getAdapter().getItemCount() > 0);
        int lives = hotList().getAdapter().getItemCount();
        // Room 5051 is ended after the count is taken. The reload that the tapped notification
        // brings must then show exactly one live fewer.
        backend.endRoom(5051);

        // Messages with one id share a notification, which counts them.
        home.pause().stop();
        push("{\"t\":\"500\",\"id\":7,\"text\":\"Anna is live\"}");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        // Two messages with id 7 have now arrived, the first as a dialog and this one in the bar.
        // The single notification's text is therefore prefixed with the count [2].
        assertEquals("[2]Anna is live", shadowOf(shown).getContentText().toString());

        Intent tapped = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tapped.getComponent().getClassName());
        // newIntent hands the tapped intent to the same home instance before it restarts. The test
        // then expects the intent's t extra to be readable from getIntent.
        home.newIntent(tapped).restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("500", home.get().getIntent().getStringExtra("t"));
        waitFor(() -> hotList().getAdapter().getItemCount() < lives);
        assertEquals(lives - 1, hotList().getAdapter().getItemCount());
        // Home in front clears what the notification bar holds.
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void anFcmDataMessageIsShownAsWell() throws Exception {
        // Calls the FCM service's handler directly with a map whose data entry holds the same JSON
        // form as the Getui pushes; no backend send is involved.
        Robolectric.setupService(UpFirebaseMessagingService.class).onMessageReceived(new RemoteMessage("fcm",
                Collections.singletonMap("data", "{\"t\":\"501\",\"id\":9,\"text\":\"New gifts\"}")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("New gifts", shadowOf(shadowOf(manager).getAllNotifications().get(0)).getContentText().toString());
    }
}
