// Stand-in for Twitter Kit's AccountService.
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.models.User;

public interface AccountService {
    void verifyCredentials(Boolean includeEntities, Boolean skipStatus, Callback<User> cb);
}
