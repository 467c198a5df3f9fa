// Stands in for the backend's web pages: the events page (events.html beside this file), whose links call each key of
// the app's JS bridge; users in Japan meet it as their home popup.
package standin.backend;

import com.ixdevex.uplive.proto.PopUpGet;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

final class Web {

    /** Needs the server started: the popup links to the page by its full address. */
    static void register(Backend b) throws IOException {
        b.files.put("events.html", Files.readAllBytes(Paths.get("stubs/standin/backend/events.html")));
        b.popups.computeIfAbsent("JP", c -> new ArrayList<>()).add(PopUpGet.PopUp.newBuilder().setType(1).setShowLocation(1)
                .setRank(1).setVersion(1).setTitle("Events").setJumpUrl(b.baseUrl() + "/files/events.html").build());
    }
}
