// Stand-in for Google Play services' GoogleSignInApi (sign-in): the result of a sign-in intent is the account that the
// System property "stubs.signin.account" names ("uid|name|avatar", with a new ID token and server auth code), or
// "cancelled" (12501) where none is set. No network.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.util.UUID;

public class GoogleSignInApi {
    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (data == null) return null;
        String account = System.getProperty("stubs.signin.account");
        if (account == null || account.isEmpty()) return new GoogleSignInResult(null, new Status(12501));
        String[] f = (account + "||").split("\\|", -1);
        return new GoogleSignInResult(new GoogleSignInAccount(f[0], UUID.randomUUID().toString(), UUID.randomUUID().toString(),
                f[1], TextUtils.isEmpty(f[2]) ? null : Uri.parse(f[2])), new Status(0));
    }

    public void signOut(GoogleApiClient client) {
    }
}
