// Stand-in for Twitter Kit's TwitterCore: the Fabric kit that must be started before any sign-in.
package com.twitter.sdk.android.core;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public class TwitterCore extends Kit {
    private final SessionManager<TwitterSession> sessionManager = new SessionManager<TwitterSession>() {
    };

    public TwitterCore(TwitterAuthConfig authConfig) {
    }

    /** Throws IllegalStateException before Fabric.with, as the SDK does. */
    public static TwitterCore getInstance() {
        return Fabric.getKit(TwitterCore.class);
    }

    public SessionManager<TwitterSession> getSessionManager() {
        return sessionManager;
    }

    /** Sessions live only in the sign-in calls here, so there is none to clear. */
    public void logOut() {
    }
}
