/*
 * Builds explicit intents and starts activities from a Context or a support Fragment, passing
 * either one Parcelable extra, a whole Bundle, or the fixed extras that the profile, contribution
 * and web view screens read. The generic helpers do nothing when the context, the fragment's
 * activity or the target class is null, while the screen-specific helpers pass straight to
 * startActivity. startWebView wraps its URL in a WebViewModel and reuses the Context Parcelable
 * helper under the "webView" key, so the web view screen reads its model from that key.
 */
package com.ixdevex.uplive.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

import com.ixdevex.common.IntentUtils;
import com.ixdevex.uplive.profile.ui.ContributionActivity;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import com.ixdevex.uplive.webview.WebViewModel;

public class ActivityNavigator extends IntentUtils {

    public static void startActivityWithParcelable(Context context, Class<?> cl, String key, Parcelable parcelable) {
        if (context != null) {
            if (cl != null) {
                Intent intent = new Intent(context, cl);
                intent.putExtra(key, parcelable);
                context.startActivity(intent);
            }
        }
    }

    /**
     * The intent is built against getActivity() but started through the fragment itself, so a
     * fragment with no activity turns the call into a no-op rather than a crash.
     */
    public static void startActivityWithParcelable(Fragment context, Class<?> cl, String key, Parcelable parcelable) {
        if (context != null) {
            if (context.getActivity() != null) {
                if (cl != null) {
                    Intent intent = new Intent(context.getActivity(), cl);
                    intent.putExtra(key, parcelable);
                    context.startActivity(intent);
                }
            }
        }
    }

    public static void startActivityWithBundle(Context context, Class<?> cl, Bundle bundle) {
        if (context != null) {
            if (cl != null) {
                Intent intent = new Intent(context, cl);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Same null guards as the Parcelable overload; every key in the bundle becomes a top-level
     * extra of the intent.
     */
    public static void startActivityWithBundle(Fragment context, Class<?> cl, Bundle bundle) {
        if (context != null) {
            if (context.getActivity() != null) {
                if (cl != null) {
                    Intent intent = new Intent(context.getActivity(), cl);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        }
    }

    public static void startProfile(Context context, long uid) {
        // Delegates with from = 0, so a plain profile launch always sends a "from" extra of 0 and
        // a toolbar flag of true.
        startProfileFrom(context, uid, 0);
    }

    /**
     * Unlike the generic helpers, there is no null check here. The "uid", "hasToolBar" and "from"
     * extra names are what ProfileActivity receives, so renaming one changes that contract.
     */
    public static void startProfileFrom(Context context, long uid, int from) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("hasToolBar", true);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    /**
     * Unlike startProfileFrom, the caller chooses the toolbar flag and no "from" extra is set.
     */
    public static void startContribution(Context context, boolean hasToolBar, long uid) {
        Intent intent = new Intent(context, ContributionActivity.class);
        intent.putExtra("hasToolBar", hasToolBar);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }

    public static void startWebView(Context context, String url) {
        // Only the URL is set on the model before it is parcelled into the intent.
        WebViewModel webViewModel = new WebViewModel();
        webViewModel.setUrl(url);
        startActivityWithParcelable(context, ComWebViewActivity.class, "webView", webViewModel);
    }

}
