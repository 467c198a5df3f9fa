// Stand-in for Twitter Kit's AuthState (an authorization in progress; none is left pending here).
package com.twitter.sdk.android.core.identity;

public class AuthState {
    public void endAuthorize() {
    }
}
