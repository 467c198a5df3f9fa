/*
 * Drives a broadcast end to end under Robolectric against the test backend. A seeded user logs in
 * and taps the home page's go-live entry; the test waits until the start page is ready, then runs
 * LiveShowActivity from the intent that page started. Most checks read private state through
 * field(), reaching the streamer, its streaming manager and the camera renderer behind the show's
 * LiveRoomView. Other users are played by ChatPeer, either through its HTTP helper or through a
 * socket connection to the room. hotList asks the backend's hot feed as another client would.
 * Before each test, user prefs are reset and permissions granted; afterwards leave closes the
 * peer, the chat client and the show.
 */
package com.ixdevex.uplive.live.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdevex.chatroom.ChatRoomClient;
import com.ixdevex.net.Callbacks;
import com.ixdevex.pplive.BaseStreamer;
import com.ixdevex.pplive.CameraFilterChainTest;
import com.ixdevex.pplive.CameraRenderer;
import com.ixdevex.pplive.DefaultStreamer;
import com.ixdevex.pptranslate.RecognizationListener;
import com.ixdevex.uplive.WithBackend;
import com.ixdevex.uplive.app.AppConfig;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.base.BaseActivity;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BaseFragment;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.controller.LiveShowView;
import com.ixdevex.uplive.live.data.LiveListRepository;
import com.ixdevex.uplive.live.view.LiveRoomView;
import com.ixdevex.uplive.main.ui.MainActivity;
import com.ixdevex.uplive.model.live.LiveListModel;
import com.ixdevex.uplive.model.live.LiveListModels;
import com.ixdevex.uplive.model.live.RoomInfoModel;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.RoomAdminDisabledAnchor;
import com.ixdevex.uplive.proto.UserLogin;
import com.ixdevex.uplive.settings.ui.BindMobileActivity;
import com.lemon.faceu.engine.filter.group.GroupFilter;
import com.lemon.faceu.engine.filter.orientation.Rotation;
import com.lemon.faceu.gl.filter.FixedFrameBufferQueue;
import com.lemon.faceu.gl.filter.GLFilter;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.StreamingState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class BroadcastTest extends WithBackend {
    /**
     * Lets tests and teardown move the show through pause, stop and resume. It stays null in tests
     * that never go live.
     */
    private ActivityController<LiveShowActivity> showController;
    private LiveShowActivity show;
    /**
     * The anchor's room view. The streamer is read from it afresh on every call, because one test
     * expects its streamPlayer to become null after an admin ends the live.
     */
    private LiveRoomView room;
    /**
     * Set only by tests that bring in a second user; leave closes it.
     */
    private ChatPeer viewer;

    @Before
    public void newProcess() {
        // Clears the user prefs' fields, so a login from an earlier test does not carry into this
        // one.
        UserPrefs.resetFields();
        // Grants the four permissions that the start page asks for, so it does not stop at a
        // permission request. One test denies them again afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Mia (seed: grade 12, a bound mobile) goes live from the home page's entry. */
    private void goLiveFromHome() throws Exception {
        login(100001, "pass-100001");
        // setup() runs the home activity through create, start and resume, so its go-live button
        // can take the click.
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btnGoLive).performClick();
        // The start page is built from the intent the home page recorded. Any other activities the
        // home page started before it are skipped.
        LiveStartActivity start = Robolectric.buildActivity(LiveStartActivity.class, started(home, LiveStartActivity.class)).setup().get();
        View go = start.findViewById(R.id.btnStart);
        // The page takes the tap once both its room and the stream's settings are in: its loading
        // dialog is gone. It then starts the show and closes.
        Dialog loading = (Dialog) field(field(field(start, BaseActivity.class, "fragment"), BaseFragment.class, "pageContext"),
                BaseController.class, "loadingDialog");
        waitFor(() -> go.isEnabled() && !loading.isShowing());
        go.performClick();
        // The start page finishes once it has started the show, and only then is the show's intent
        // in its record.
        waitFor(start::isFinishing);
        showController = Robolectric.buildActivity(LiveShowActivity.class, started(start, LiveShowActivity.class)).setup();
        show = showController.get();
        // The anchor's room view inside the show's LiveShowView.
        room = ((LiveShowView) field(show, LiveShowActivity.class, "view")).anchorView;
    }

    @After
    public void leave() throws Exception {
        if (viewer != null) {
            viewer.close();
        }
        // The chat client is a shared singleton, so it is logged out after every test, including
        // tests that never entered a room.
        ChatRoomClient.getInstance().logout(true);
        // Ends the show, and with it the camera preview's frame thread.
        if (show != null && !show.isDestroyed()) {
            // Skipped when the show was already destroyed. For example,
            // inDebugTheShowOverlaysCpuAndMemory destroys it in its own finally block, so
            // isDestroyed is true here.
            showController.pause().stop().destroy();
        }
    }

    @Test
    public void aLiveStartedFromHomeStreamsAndShowsInTheHotList() throws Exception {
        goLiveFromHome();
        waitFor(() -> state() == StreamingState.STREAMING);
        assertEquals(StreamingState.STREAMING, state());
        // Read as another user's app would see it; 100001 is the uid of the anchor who just went
        // live.
        assertTrue(hotList().contains(100001L));
    }

    @Test
    public void aFirstStartAsksForEveryMissingPermissionAtOnce() throws Exception {
        String[] all = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // Overrides the grant made in newProcess, so all four permissions are missing.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(all);
        login(100001, "pass-100001");
        LiveStartActivity start = Robolectric.buildActivity(LiveStartActivity.class).setup().get();
        // All four permissions must come in one request, in the same order as the array.
        assertArrayEquals(all, shadowOf(start).getLastRequestedPermission().requestedPermissions);
    }

    /** The SDK draws the camera's preview through the show's renderer, with its beauty chain, until the anchor steps out. */
    @Test
    @Config(shadows = CameraFilterChainTest.RecordingGL.class)
    public void theCameraPreviewGoesThroughTheRenderersFilterChain() throws Exception {
        goLiveFromHome();
        // The streamer keeps the renderer as its surface callback, so every preview frame the SDK
        // draws reaches it.
        CameraRenderer renderer = (CameraRenderer) field(streamer(), BaseStreamer.class, "surfaceCallback");
        waitFor(() -> drawnThroughChain(renderer));
        assertTrue(drawnThroughChain(renderer));
        GroupFilter chain = (GroupFilter) field(renderer, CameraRenderer.class, "pipeline");
        // The chain works at 720 by 1280, with the camera image turned 270 degrees.
        assertEquals(Arrays.asList(720, 1280), Arrays.asList(chain.width, chain.height));
        assertEquals(Rotation.ROTATION_270, field(renderer, CameraRenderer.class, "rotation"));
        // Stepping out stops the preview: its surface goes, and the chain's frames with it.
        showController.pause();
        // After pause, the frame queue's framebuffer ids are null, meaning the chain no longer
        // holds frames.
        assertEquals(null, field(field(renderer, CameraRenderer.class, "frameQueue"), FixedFrameBufferQueue.class, "frameBufferIds"));
    }

    /**
     * Whether a frame went through the renderer's chain as GL saw it: the camera's texture through the
     * external-texture filter into the group's framebuffer, then the beauty filter into the queue's slot.
     */
    private static boolean drawnThroughChain(CameraRenderer renderer) {
        try {
            GroupFilter chain = (GroupFilter) field(renderer, CameraRenderer.class, "pipeline");
            Object queue = field(renderer, CameraRenderer.class, "frameQueue");
            // Returns false until the frame queue and its framebuffers exist, so waitFor can keep
            // polling before the preview starts.
            if (queue == null || field(queue, FixedFrameBufferQueue.class, "frameBufferIds") == null) {
                return false;
            }
            List<?> filters = (List<?>) field(chain, GroupFilter.class, "filters");
            // Builds the five recorded GL calls one frame should produce: bind the group's first
            // framebuffer, use the first filter's program, bind the queue's first framebuffer, use
            // the second filter's program, then bind framebuffer 0.
            List<String> frame = Arrays.asList("framebuffer " + ((int[]) field(chain, GroupFilter.class, "frameBuffers"))[0],
                    "program " + ((GLFilter) filters.get(0)).getProgram(),
                    "framebuffer " + ((int[]) field(queue, FixedFrameBufferQueue.class, "frameBufferIds"))[0],
                    "program " + ((GLFilter) filters.get(1)).getProgram(), "framebuffer 0");
            // Locks the recorded call list, because the preview's frame thread adds to it while
            // the test reads.
            synchronized (CameraFilterChainTest.RecordingGL.calls) {
                // indexOfSubList matches only when the five calls appear back to back somewhere in
                // the log. Any other call between them means no match.
                return Collections.indexOfSubList(CameraFilterChainTest.RecordingGL.calls, frame) >= 0;
            }
        } catch (Exception e) {
            // Turns reflection's checked exceptions into an unchecked one, so callers need no
            // throws clause.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void muteCameraSwitchAndSteppingOutReachTheStreamer() throws Exception {
        // With software encoding chosen in the settings, the software streamer runs.
        UserPrefs.setBroadcastUsingHardware(false);
        goLiveFromHome();
        // The software setting must pick DefaultStreamer, not another BaseStreamer.
        assertTrue(streamer() instanceof DefaultStreamer);
        waitFor(() -> state() == StreamingState.STREAMING);
        show.findViewById(R.id.tbMute).performClick();
        // Runs the work the click posted to the main looper, so the manager's muted flag is
        // updated before it is read.
        shadowOf(show.getMainLooper()).idle();
        assertTrue((Boolean) field(manager(), MediaStreamingManager.class, "muted"));
        show.findViewById(R.id.tbMute).performClick();
        shadowOf(show.getMainLooper()).idle();
        assertFalse((Boolean) field(manager(), MediaStreamingManager.class, "muted"));
        // Records the current camera side first, so the check below passes whichever camera was in
        // use before the switch.
        boolean back = (Boolean) field(streamer(), BaseStreamer.class, "backCamera");
        show.findViewById(R.id.btnCamera).performClick();
        shadowOf(show.getMainLooper()).idle();
        assertNotEquals(back, field(streamer(), BaseStreamer.class, "backCamera"));
        // Stepping out (another app over the room) stops the stream until the anchor is back.
        showController.pause().stop();
        waitFor(() -> state() == StreamingState.SHUTDOWN);
        assertEquals(StreamingState.SHUTDOWN, state());
        // Brings the activity back along its lifecycle after stop: restart, then start, then
        // resume.
        showController.restart().start().resume();
        waitFor(() -> state() == StreamingState.STREAMING);
        assertEquals(StreamingState.STREAMING, state());
    }

    @Test
    public void backEndsTheLiveWithItsSummary() throws Exception {
        goLiveFromHome();
        // User 100002 joins the anchor's room over its own socket, as a second device would.
        viewer = new ChatPeer(backend, 100002, "pass-100002", roomId());
        // Waits until the online counter's text contains "2", showing that the viewer's arrival
        // reached the anchor.
        waitFor(() -> ((TextView) show.findViewById(R.id.tvOnline)).getText().toString().contains("2"));
        // The first back press only opens a confirmation dialog. Its positive button is what ends
        // the live.
        show.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> show.findViewById(R.id.llFinish).getVisibility() == View.VISIBLE);
        // The summary counts one viewer, formatted with the app's own string resource.
        assertEquals(show.getString(R.string.live_finished_viewers, 1), text(R.id.tvFinishViewers));
        // Once the live is over, the anchor's uid must no longer be in the hot list.
        assertFalse(hotList().contains(100001L));
        // Over: back now leaves at once.
        show.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(show.isFinishing());
    }

    @Test
    public void anAdminEndingTheLiveStopsTheAnchor() throws Exception {
        goLiveFromHome();
        waitFor(() -> state() == StreamingState.STREAMING);
        // Logs user 100002 in over HTTP as another device to get a token, which the next request
        // uses to end this room as an admin.
        String leo = ChatPeer.post(backend, "UserLogin", null, UserLogin.Request.newBuilder().setLoginType(1).setUid(100002)
                .setPassword("pass-100002").setDeviceId("admin").build()).unpack(UserLogin.Response.class).getProfile().getUserToken();
        ChatPeer.post(backend, "RoomAdminDisabledAnchor", leo, RoomAdminDisabledAnchor.Request.newBuilder().setRoomId(roomId()).build());
        waitFor(() -> show.findViewById(R.id.llFinish).getVisibility() == View.VISIBLE);
        // The anchor is shown the forbidden message, and the room view has let go of its streamer.
        assertTrue(dialog(show.getString(R.string.livestart_forbidden)) != null);
        assertEquals(null, field(room, LiveRoomView.class, "streamPlayer"));
    }

    @Test
    public void recognisedSpeechReachesTheViewersInTheirLanguages() throws Exception {
        goLiveFromHome();
        viewer = new ChatPeer(backend, 100002, "pass-100002", roomId());
        // Turns translation on before speech arrives.
        show.findViewById(R.id.tbTranslate).performClick();
        ((RecognizationListener) field(streamer(), BaseStreamer.class, "speechRecognizer")).onFinalResult("hello all");
        waitFor(() -> !viewer.heard.isEmpty());
        // The viewer receives one multi-language broadcast, recorded by ChatPeer as key=content
        // pairs. The order of the keys is not fixed, so both orders are accepted. The message in
        // the assertion shows what heard held if it fails.
        assertTrue(viewer.heard.toString(), viewer.heard.contains("zh=[zh] hello all,en=hello all") || viewer.heard.contains("en=hello all,zh=[zh] hello all"));
        // The anchor's own list shows it too, in the row that viewers get.
        ListView rows = (ListView) show.findViewById(R.id.lvMsg);
        // Builds the list's last row through its adapter, the same row layout that viewers get.
        View row = rows.getAdapter().getView(rows.getCount() - 1, null, rows);
        assertTrue(((TextView) row.findViewById(R.id.tvMsg)).getText().toString().contains("hello all"));
    }

    @Test
    public void inDebugTheShowOverlaysCpuAndMemory() throws Exception {
        // AppConfig.debug is static; the finally block sets it back so later tests run without it.
        AppConfig.debug = true;
        try {
            goLiveFromHome();
            ViewGroup preview = (ViewGroup) show.findViewById(R.id.flLiveRoot);
            // The debug overlay is expected to be the last child of the live root.
            TextView status = (TextView) preview.getChildAt(preview.getChildCount() - 1);
            waitFor(() -> status.getText().toString().startsWith("CPU usage : "));
            assertTrue(status.getText().toString().contains("Memory : "));
        } finally {
            AppConfig.debug = false;
            // The show is destroyed here, which makes leave skip it through its isDestroyed check.
            if (showController != null) {
                showController.pause().stop().destroy();
            }
        }
    }

    @Test
    public void withoutABoundMobileOrUnderTheGradeTheLiveDoesNotStart() throws Exception {
        // Leo (seed) has no mobile number: the page offers to bind one.
        login(100002, "pass-100002");
        LiveStartActivity start = Robolectric.buildActivity(LiveStartActivity.class).setup().get();
        waitFor(() -> dialog(start.getString(R.string.live_photo_auth_hint)) != null);
        // The positive button of the bind-mobile prompt starts BindMobileActivity, which shows up
        // once the looper has run.
        dialog(start.getString(R.string.live_photo_auth_hint)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(start.getMainLooper()).idle();
        assertEquals(BindMobileActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        // Ava (seed) is at grade 5: she is told the grade that going live takes.
        login(100011, "pass-100011");
        LiveStartActivity low = Robolectric.buildActivity(LiveStartActivity.class).setup().get();
        // The message is formatted with 10, the grade that the start page reports as needed. The
        // start button stays disabled.
        waitFor(() -> dialog(low.getString(R.string.live_start_grade_not_enough, 10)) != null);
        assertFalse(low.findViewById(R.id.btnStart).isEnabled());
    }

    /** The shown dialog with this message, or null. */
    private static AlertDialog dialog(String message) {
        // Loops over every dialog Robolectric has seen shown, checking isShowing so that dialogs
        // already closed do not match.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            // Dialogs without a message view are skipped.
            TextView text = (TextView) d.findViewById(android.R.id.message);
            if (d.isShowing() && text != null && text.getText().toString().equals(message)) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    private String text(int id) {
        return ((TextView) show.findViewById(id)).getText().toString();
    }

    private long roomId() throws Exception {
        // The room comes from the "roominfo" parcelable in the intent the show was started with.
        return ((RoomInfoModel) show.getIntent().getParcelableExtra("roominfo")).getRoomId();
    }

    private BaseStreamer streamer() throws Exception {
        // Null once the room has released its streamer, as after an admin ends the live.
        return (BaseStreamer) field(room, LiveRoomView.class, "streamPlayer");
    }

    private MediaStreamingManager manager() throws Exception {
        return (MediaStreamingManager) field(streamer(), BaseStreamer.class, "streamingManager");
    }

    private StreamingState state() {
        try {
            // Throws IllegalStateException instead of a checked exception, so lambdas passed to
            // waitFor can call it.
            return (StreamingState) field(manager(), MediaStreamingManager.class, "state");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The anchors of the hot list as another user's app gets it. */
    private List<Long> hotList() throws Exception {
        AtomicReference<LiveListModels> reply = new AtomicReference<>();
        // One page of 100 entries is asked for. The failure callback does nothing, so only a
        // successful reply fills the reference.
        new LiveListRepository(RuntimeEnvironment.getApplication()).getHotFeeds(FeedHotList.Request.newBuilder().setPage(1).setPageSize(100).build(),
                reply::set, new Callbacks.ObjectCallback() {
                    @Override
                    public void onResult(Object o) {
                    }
                });
        waitFor(() -> reply.get() != null);
        List<Long> anchors = new ArrayList<>();
        // Collects the anchor uid of each live in the reply, in the order the backend listed them.
        for (LiveListModel live : reply.get().getLiveListModels()) {
            anchors.add(live.getUid());
        }
        return anchors;
    }

    /** The next activity that from started of the given class, the others it started skipped. */
    private static Intent started(Activity from, Class<?> type) {
        // Each call consumes the recorded intents up to and including the match, so a later call
        // on the same activity sees only intents that came after.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (type.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        // Fails the test when no intent for that class remains.
        throw new AssertionError("not started: " + type);
    }

    /**
     * Looks the field up on the given class, not on the object's runtime class. The class passed
     * must therefore be the one that declares the field, for example BaseStreamer for backCamera
     * even when the streamer is a DefaultStreamer.
     */
    private static Object field(Object o, Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
