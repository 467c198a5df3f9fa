// Stand-in for Twitter Kit's TwitterApiClient: verify_credentials answers, on the main thread, with the avatar of the
// account that the System property "stubs.signin.account" names ("uid|name|avatar"), or fails where none is set.
package com.twitter.sdk.android.core;

import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.models.User;
import com.twitter.sdk.android.core.services.AccountService;

public class TwitterApiClient {
    public TwitterApiClient(Session session) {
    }

    public AccountService getAccountService() {
        return new AccountService() {
            @Override
            public void verifyCredentials(Boolean includeEntities, Boolean skipStatus, final Callback<User> cb) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        String account = System.getProperty("stubs.signin.account");
                        if (account == null || account.isEmpty()) {
                            cb.failure(new TwitterException("401 Unauthorized"));
                        } else {
                            cb.success(new Result<>(new User((account + "||").split("\\|", -1)[2])));
                        }
                    }
                });
            }
        };
    }
}
