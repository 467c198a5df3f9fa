/*
 * Runs a Google sign-in through a Play services GoogleApiClient and reports the outcome to an
 * AuthListener and an InfoListener. All state is static. login stores the listeners, builds
 * sign-in options from serverClientId, builds a client and starts the sign-in activity with
 * requestCode. The host's onActivityResult must be forwarded here, where the result becomes
 * AuthInfo and UserInfo or an error, and the listeners and client are then cleared. A second login
 * before the result replaces the stored listeners and client, so only one sign-in can be pending.
 */
package com.ixdevex.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.umeng.socialize.utils.Log;

public class GoogleLoginHelper {
    /**
     * onActivityResult compares against the current value, so it must not change while a sign-in
     * is pending.
     */
    public static int requestCode = 777;

    /**
     * Read when login builds the options; the value set at that moment is used for both the ID
     * token and the server auth code.
     */
    private static String serverClientId;
    /**
     * Created by login and nulled after a matching result; onActivityResult calls isConnected on
     * it, so login must have run before a result with this request code arrives.
     */
    private static GoogleApiClient mGoogleApiClient;
    private static AuthListener authListener;
    private static InfoListener userInfoListener;
    private static GoogleSignInOptions gso;

    protected static void setServerClientId(String serverClientId) {
        GoogleLoginHelper.serverClientId = serverClientId;
    }

    protected static void login(Activity activity, AuthListener authListener, InfoListener infoListener) {
        GoogleLoginHelper.authListener = authListener;
        GoogleLoginHelper.userInfoListener = infoListener;

        try {
            // Both the ID token and the server auth code are requested for serverClientId, and
            // onActivityResult stores them as openId and token.
            gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(serverClientId)
                    .requestServerAuthCode(serverClientId)
                    .requestProfile()
                    .build();
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(activity);
            // Auto-manage ties the client's connection to the FragmentActivity's lifecycle and
            // sends connection failures to both listeners; a plain Activity gets no failure
            // callback here.
            if (activity instanceof FragmentActivity) {
                builder.enableAutoManage((FragmentActivity) activity, new GoogleApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(ConnectionResult connectionResult) {
                        if (GoogleLoginHelper.authListener != null)
                            GoogleLoginHelper.authListener.onError(Platform.GOOGLE_PLUS, new Throwable((connectionResult == null) ? "unknown" : connectionResult.getErrorMessage()));
                        if (userInfoListener != null)
                            userInfoListener.onError(Platform.GOOGLE_PLUS, new Throwable((connectionResult == null) ? "unknown" : connectionResult.getErrorMessage()));
                    }
                });
            }

            mGoogleApiClient = builder.addApi(Auth.GOOGLE_SIGN_IN_API, gso).build();
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
            // The outcome arrives in the activity's onActivityResult, which has to pass it on to
            // onActivityResult below.
            activity.startActivityForResult(signInIntent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();

            // Both listeners get the exception and are then cleared, so a later result cannot
            // reach them.
            if (GoogleLoginHelper.authListener != null) GoogleLoginHelper.authListener.onError(Platform.GOOGLE_PLUS, e);
            GoogleLoginHelper.authListener = null;
            if (userInfoListener != null) userInfoListener.onError(Platform.GOOGLE_PLUS, e);
            userInfoListener = null;
        }
    }

    protected static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode == GoogleLoginHelper.requestCode) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            // Debug output only; the token values are never written, only whether they are null.
            if (Log.LOG) {
                if (result == null)
                    Log.d("result=" + null);
                else {
                    Log.d("result=" + result + ",succ=" + result.isSuccess()
                            + ",status=" + result.getStatus());
                    if (result.getSignInAccount() != null) {
                        Log.d("serverAuthCode=" + (result.getSignInAccount().getServerAuthCode() == null ? "null" : "<hidden>"));
                        Log.d("idToken=" + (result.getSignInAccount().getIdToken() == null ? "null" : "<hidden>"));
                        Log.d("id=" + result.getSignInAccount().getId());
                        Log.d("name=" + result.getSignInAccount().getDisplayName());
                        Log.d("avatar=" + result.getSignInAccount().getPhotoUrl());
                        Log.d("email=" + result.getSignInAccount().getEmail());
                    }
                }
            }

            // Success needs a result, isSuccess and an account; any other case reaches both
            // listeners as an error carrying the status text or "unknown".
            if (result != null && result.isSuccess() && result.getSignInAccount() != null) {
                GoogleSignInAccount acct = result.getSignInAccount();
                if (authListener != null) {
                    AuthInfo authInfo = new AuthInfo();
                    // openId holds the ID token, token the server auth code and unionId the Google
                    // account id; UserInfo gets the same ID token as its openId.
                    authInfo.setOpenId(acct.getIdToken());
                    authInfo.setToken(acct.getServerAuthCode());
                    authInfo.setUnionId(acct.getId());
                    authListener.onComplete(Platform.GOOGLE_PLUS, authInfo);
                }
                if (userInfoListener != null) {
                    UserInfo info = new UserInfo();
                    info.setOpenId(acct.getIdToken());
                    info.setName(acct.getDisplayName());
                    // The avatar stays null when the account gives no photo url.
                    info.setAvatar((acct.getPhotoUrl() == null) ? null : acct.getPhotoUrl().toString());
                    userInfoListener.onComplete(Platform.GOOGLE_PLUS, info);
                }
            } else {
                if (authListener != null) {
                    authListener.onError(Platform.GOOGLE_PLUS, new Throwable(result == null ? "unknown"
                            : (result.getStatus() == null ? "unknown" : result.getStatus().toString())));
                }
                if (userInfoListener != null) {
                    userInfoListener.onError(Platform.GOOGLE_PLUS, new Throwable(result == null ? "unknown"
                            : (result.getStatus() == null ? "unknown" : result.getStatus().toString())));
                }
            }

            // After every result with this request code, the listeners are cleared and the client
            // is signed out if connected and dropped, so each login starts with a new client.
            authListener = null;
            userInfoListener = null;
            // Signing out clears the account held by this client before the client is dropped.
            if (mGoogleApiClient.isConnected()) {
                Auth.GoogleSignInApi.signOut(mGoogleApiClient);
            }
            if (activity != null && activity instanceof FragmentActivity) {
                // Pairs with enableAutoManage in login, which also ran only for a
                // FragmentActivity.
                mGoogleApiClient.stopAutoManage((FragmentActivity) activity);
            }
            mGoogleApiClient = null;
        }
    }

    /** 检查谷歌play服务是否存在 */
    public static boolean isAvailable(Context context) {
        // Only SUCCESS counts; every other status returns false.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }
}
