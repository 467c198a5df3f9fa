// Stand-in for Twitter Kit's TwitterAuthClient (sign-in): hands back, on the main thread, a session for the account that
// the System property "stubs.signin.account" names ("uid|name|avatar"; a uid that is not a number is hashed to one), with
// a new token, or fails as cancelled where none is set. No network.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

import java.util.UUID;

public class TwitterAuthClient {
    private final AuthState authState = new AuthState();

    public void authorize(Activity activity, final Callback<TwitterSession> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String account = System.getProperty("stubs.signin.account");
                if (account == null || account.isEmpty()) {
                    callback.failure(new TwitterException("Authorization failed, request was canceled."));
                    return;
                }
                String[] f = (account + "||").split("\\|", -1);
                long userId;
                try {
                    userId = Long.parseLong(f[0]);
                } catch (NumberFormatException e) {
                    userId = f[0].hashCode() & 0xffffffffL;
                }
                TwitterAuthToken token = new TwitterAuthToken(UUID.randomUUID().toString(), UUID.randomUUID().toString());
                callback.success(new Result<>(new TwitterSession(token, userId, f[1])));
            }
        });
    }

    /** Results are handed back directly, so there is nothing left to read from an activity result. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
