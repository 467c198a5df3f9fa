/*
 * Exercises ComWebViewActivity's JavaScript bridge against a page served by the test backend. The
 * WebView runs no scripts here, so the test fetches the page itself and pulls out its data-call
 * addresses. It passes each address to the WebViewClient's shouldInterceptRequest, as a tapped
 * link's frame would, then idles the main looper so that work posted there runs. onPageStarted is
 * reported by hand with the page's URL before any tap. The last step shows that the bridge answers
 * only while the current page is that one. The test registers on the event bus to collect
 * WithdrawEvent posts and unregisters in tearDown.
 */
package com.ixdevex.uplive.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.ixdevex.eventbus.EventBusHelper;
import com.ixdevex.uplive.WithBackend;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.model.mall.WithdrawEvent;
import com.ixdevex.uplive.profile.ui.DiamondListActivity;
import com.ixdevex.uplive.profile.ui.ProfileActivity;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class WebJsBridgeTest extends WithBackend {

    /**
     * Filled by onWithdraw. Registration happens inside the test, so nothing is collected before
     * that point.
     */
    private final List<WithdrawEvent> withdrawals = new ArrayList<>();

    @Subscribe
    public void onWithdraw(WithdrawEvent event) {
        withdrawals.add(event);
    }

    @After
    public void tearDown() {
        EventBusHelper.unregister(this);
    }

    /** The page's links, as the server serves it to the WebView (which does not run here). */
    private static List<String> linksOf(String page) throws Exception {
        List<String> links = new ArrayList<>();
        try (InputStream in = new URL(page).openStream()) {
            // The \A delimiter makes Scanner return the whole stream as one token. The regex
            // captures each data-call value in page order, so links.get(i) is the i-th such
            // attribute.
            Matcher m = Pattern.compile("data-call=\"([^\"]+)\"").matcher(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            while (m.find()) {
                links.add(m.group(1));
            }
        }
        return links;
    }

    /** What the WebView does when a tapped link's frame asks for a bridge address. */
    private static void tap(WebView webView, String url) {
        shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, url);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachKeyOfTheServedPageReachesItsTarget() throws Exception {
        EventBusHelper.register(this);
        String page = backend.baseUrl() + "/files/events.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComWebViewActivity.class);
        intent.putExtra("webView", new WebViewModel("Events", page));
        Activity activity = Robolectric.buildActivity(ComWebViewActivity.class, intent).setup().get();
        WebView webView = (WebView) activity.findViewById(R.id.webView);
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith(page));
        // Reported by hand because no real load happens. The loaded URL may carry a fragment,
        // which is why startsWith is used above.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, shadowOf(webView).getLastLoadedUrl(), null);
        List<String> links = linksOf(page);

        tap(webView, links.get(0));
        assertEquals(DiamondListActivity.class.getName(), next(activity));
        // After the first link, the bridge is expected to call back into the page through a
        // javascript: URL.
        assertEquals("javascript:done()", shadowOf(webView).getLastLoadedUrl());

        tap(webView, links.get(1));
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The extra's default of 0 makes a missing uid fail this check.
        assertEquals(100002, profile.getLongExtra("uid", 0));

        // The share popup offers the page's platforms; a share tells the page's callback.
        tap(webView, links.get(2));
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        share.getContentView().findViewById(R.id.popShareQQ).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:shared('{\"success\":1}')", shadowOf(webView).getLastLoadedUrl());

        tap(webView, links.get(3));
        assertEquals(1, withdrawals.size());
        // Exactly one event is expected, counted since the register call at the start of this
        // test.
        assertEquals(1, withdrawals.get(0).getSuccess());

        // The upload field: the picked file goes back to the page.
        final Uri[] picked = new Uri[1];
        // Calls the chrome client directly, as the WebView would for an upload field. The
        // receiveResult call below supplies the picked Uri, which should reach this callback.
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, new ValueCallback<Uri[]>() {
            @Override
            public void onReceiveValue(Uri[] value) {
                picked[0] = value[0];
            }
        }, null);
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/a.png")));
        assertEquals(Uri.parse("file:///sdcard/a.png"), picked[0]);

        // A page of another host that the user went on to has no bridge; back on the page, it has.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://elsewhere.example/", null);
        // Index 4 is not used here. Tapping index 5 is expected to finish the activity only once
        // the page's own URL is current again.
        tap(webView, links.get(5));
        assertFalse(activity.isFinishing());
        shadowOf(webView).getWebViewClient().onPageStarted(webView, page, null);
        tap(webView, links.get(5));
        assertTrue(activity.isFinishing());
    }
}
