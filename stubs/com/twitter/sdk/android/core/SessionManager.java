// Stand-in for Twitter Kit's SessionManager.
package com.twitter.sdk.android.core;

public interface SessionManager<T extends Session> {
}
