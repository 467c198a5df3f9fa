// Stand-in for Firebase Messaging's RemoteMessage (push).
package com.google.firebase.messaging;

import java.util.Map;

/**
 * Public constructor from sender and data, unlike Firebase.
 */
public final class RemoteMessage {
    private final String from;
    private final Map<String, String> data;

    public RemoteMessage(String from, Map<String, String> data) {
        this.from = from;
        this.data = data;
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }
}
