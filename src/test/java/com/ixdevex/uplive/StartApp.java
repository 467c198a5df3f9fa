package com.ixdevex.uplive;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.init.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start here: the host's part and no more. The backend stand-in runs on loopback and
 * api.base.url points at it before the Application is created from the manifest; SplashActivity is
 * launched, each activity that the app starts is created as Android would, the main looper runs,
 * each screen reached is printed and the last one is saved as target/screen.png.
 * -Dstart.user=UID:PASSWORD stores that account first, as a earlier login would have.
 * Run it with: mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends WithBackend {

    /** Stores an account as a login on an earlier run would have left it. */
    public static void storeUser(long uid, String password) {
        UserPrefs.setUserId(uid);
        UserPrefs.setPassword(password);
        UserPrefs.setUserToken("token-of-an-earlier-run");
    }

    /**
     * Launches SplashActivity and follows the activities that the app starts, for at most the
     * given app time; returns the screens reached in order, the last one on top.
     */
    public static List<Activity> run(Duration appTime) throws InterruptedException {
        List<Activity> screens = new ArrayList<>();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        screens.add(Robolectric.buildActivity(SplashActivity.class, launch).setup().get());
        for (long waited = 0; waited < appTime.toMillis(); waited += 100) {
            // Replies arrive from the network threads: give them real time, then run the main
            // looper 100 ms of app time on.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() == null) {
                    // A system screen, such as the runtime permission request: the host has none.
                    System.out.println("system: " + next.getAction());
                    continue;
                }
                try {
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName())
                            .asSubclass(Activity.class);
                    screens.add(Robolectric.buildActivity(type, next).setup().get());
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return screens;
    }

    /** The activity on top: the last one reached that is not finishing. */
    public static Activity top(List<Activity> screens) {
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (!screens.get(i).isFinishing()) {
                return screens.get(i);
            }
        }
        return null;
    }

    @Test
    public void start() throws Exception {
        String user = System.getProperty("start.user", "");
        if (user.contains(":")) {
            storeUser(Long.parseLong(user.substring(0, user.indexOf(':'))), user.substring(user.indexOf(':') + 1));
        }
        List<Activity> screens = run(Duration.ofSeconds(Long.getLong("start.seconds", 12)));
        for (Activity screen : screens) {
            System.out.println("screen: " + screen.getClass().getName() + (screen.isFinishing() ? " (finished)" : ""));
        }
        Activity top = top(screens);
        View window = top.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("top: " + top.getClass().getName() + ", saved " + png.getAbsolutePath());
    }
}
