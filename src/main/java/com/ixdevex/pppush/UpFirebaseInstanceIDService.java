package com.ixdevex.pppush;

import com.ixdevex.common.Logger;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * Receives instance ID token refreshes and passes the new token to the push callback.
 */
public class UpFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";

    /**
     * Called when the instance ID token is updated.
     */
    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID message token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Logger.debug("Refreshed token: " + refreshedToken);

        registerToken(refreshedToken);
    }

    /**
     * Passes the message token to the push callback.
     *
     * @param token The new token.
     */
    private void registerToken(String token) {
        // The token is always reported as GOOGLE. A refresh before PushUtils.init is not reported;
        // init reports the token it finds then.
        if (PushUtils.pushCallback != null) {
            PushUtils.pushCallback.onRegistered(getApplicationContext(), PushType.GOOGLE, token);
        }
    }

}
