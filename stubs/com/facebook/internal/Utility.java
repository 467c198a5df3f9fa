// Stand-in for the Facebook SDK's Utility Graph "me" request: answers, on the main thread, with the account that the
// System property "stubs.signin.account" names ("uid|name|avatar") for the current access token; fails otherwise.
package com.facebook.internal;

import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.FacebookException;

import org.json.JSONException;
import org.json.JSONObject;

public final class Utility {
    public interface GraphMeRequestWithCacheCallback {
        void onSuccess(JSONObject userInfo);

        void onFailure(FacebookException error);
    }

    public static void getGraphMeRequestWithCacheAsync(final String accessToken, final GraphMeRequestWithCacheCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String account = System.getProperty("stubs.signin.account");
                AccessToken current = AccessToken.getCurrentAccessToken();
                if (account == null || account.isEmpty() || current == null || !current.getToken().equals(accessToken)) {
                    callback.onFailure(new FacebookException("Invalid access token"));
                    return;
                }
                String[] f = (account + "||").split("\\|", -1);
                try {
                    callback.onSuccess(new JSONObject().put("id", f[0]).put("name", f[1]).put("link", f[2]));
                } catch (JSONException e) {
                    callback.onFailure(new FacebookException(e.getMessage()));
                }
            }
        });
    }
}
