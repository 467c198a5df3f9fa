/*
 * Starts ComWebViewActivity under Robolectric with a WebViewModel titled Help in the webView
 * extra. The tests check which URL the WebView loads, its user agent, and what the toolbar's close
 * item does. AppConfig.language and AppConfig.activityStack are static state that the tests
 * change, so tearDown resets both to keep one test from affecting the next.
 */
package com.ixdevex.uplive.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import com.ixdevex.uplive.app.AppConfig;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.init.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComWebViewActivityTest {

    private static final String PAGE = "file:///android_asset/help.html";

    @After
    public void tearDown() {
        AppConfig.language = "";
        AppConfig.activityStack.clear();
    }

    /**
     * Puts the model in the extra the activity reads it from. setup() then drives the activity
     * through create, start and resume to a visible state before it is returned.
     */
    private ComWebViewActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComWebViewActivity.class);
        intent.putExtra("webView", new WebViewModel("Help", url));
        return Robolectric.buildActivity(ComWebViewActivity.class, intent).setup().get();
    }

    @Test
    public void loadsTheModelsPageInTheAppsLanguage() {
        AppConfig.language = "ar-EG";
        ComWebViewActivity activity = open(PAGE);
        WebView webView = (WebView) activity.findViewById(R.id.webView);
        // For ar-EG, the asset URL is expected to load with the fragment #pl=uplive&language=ar-EG
        // appended.
        assertEquals(PAGE + "#pl=uplive&language=ar-EG", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void aChinesePageKeepsItsUrlAndGetsTheAppsUserAgent() {
        // Built at run time, as a language read from the settings is.
        AppConfig.language = new StringBuilder("zh-").append("CN").toString();
        // Because the string is built rather than taken from a literal, the expected URL below
        // holds only if the activity compares the language by content, not by reference.
        WebView webView = (WebView) open(PAGE).findViewById(R.id.webView);
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getUserAgentString().contains("uplive/1.5.3"));
    }

    @Test
    public void theCloseItemStartsTheAppWhenThePageWasOpenedAlone() {
        ComWebViewActivity activity = open(PAGE);
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        assertEquals("Help", toolbar.getTitle().toString());

        // performIdentifierAction returns true only when the item was handled. For a page opened
        // on its own, closing is expected to start SplashActivity and finish this activity.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_close, 0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
