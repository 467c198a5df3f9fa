// Stands in for the backend's push side: it keeps each user's push id and sends a message to it through the push service.
package standin.backend;

import com.igexin.sdk.PushManager;
import com.ixdevex.uplive.proto.PushTokenSet;

import java.nio.charset.StandardCharsets;

import static standin.backend.Backend.ok;

public final class Push {
    /** PushUtils.CODE_GETUI: the id is a Getui client id. */
    static final int GETUI = 5;

    static void register(final Backend b) {
        b.on("PushTokenSet", PushTokenSet.Request.parser(), true, (r, caller) -> {
            b.pushTokens.put(caller.profile.getUid(), r);
            return ok();
        });
    }

    /**
     * Sends the message (the app's JSON) to the user's device through its push channel and logs
     * it; false if the user told no id, or one of a channel other than Getui.
     */
    public static boolean send(Backend b, long uid, String message) {
        PushTokenSet.Request to;
        synchronized (b) {
            to = b.pushTokens.get(uid);
        }
        boolean sent = to != null && to.getPushType() == GETUI
                && PushManager.sendToClient(to.getToken(), message.getBytes(StandardCharsets.UTF_8));
        System.out.println("push to " + uid + (sent ? " (" + to.getToken() + "): " : " not sent: ") + message);
        return sent;
    }
}
