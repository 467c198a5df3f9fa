// Stands in for the backend's endpoints that the app calls on reaching home: popups and splash ads (with their images), the gift list, the room settings.
package standin.backend;

import com.google.protobuf.Empty;
import com.ixdevex.uplive.proto.ConfiginfoGet;
import com.ixdevex.uplive.proto.MallGiftList;
import com.ixdevex.uplive.proto.PopUpGet;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static standin.backend.Backend.ok;

final class Home {

    /** The one picture that every popup of the seed shows. */
    private static final File IMAGE = new File("stubs/standin/backend/popup.png");

    /**
     * The names the app builds for a popup's images (PopupModel): "2_all_android_US_3_middle.png"
     * for a splash ad, "1_1_android_US_en-US_3.png" (and 1_2_, the small one) for a home popup.
     */
    private static final Pattern IMAGE_NAME = Pattern.compile("(2)_all_android_(\\w*)_(\\d+)_middle\\.png|(1)_[12]_android_(\\w*)_[\\w-]+_(\\d+)\\.png");

    static void register(final Backend b) {
        // Not a token endpoint: the splash asks before and after login alike.
        b.on("PopUpGet", PopUpGet.Request.parser(), false, (r, caller) -> ok(PopUpGet.Response.newBuilder()
                .addAllPopups(popups(b, r.getCountry())).build()));

        b.on("MallGiftList", Empty.parser(), false, (r, caller) -> ok(MallGiftList.Response.newBuilder()
                .addAllGifts(b.gifts).build()));

        // The app replaces its cached room settings with each answer, so the whole set goes out,
        // stamped with the time it took effect.
        b.on("ConfiginfoGet", ConfiginfoGet.Request.parser(), false, (r, caller) -> ok(b.roomConfig.toBuilder()
                .setLastTime(b.startTime).build()));
    }

    /** The picture of a popup that the seed has for that country, type and version, or null. */
    static byte[] image(Backend b, String name) throws IOException {
        Matcher m = IMAGE_NAME.matcher(name);
        if (!m.matches()) {
            return null;
        }
        int group = m.group(1) != null ? 1 : 4;
        int type = Integer.parseInt(m.group(group));
        long version = Long.parseLong(m.group(group + 2));
        for (PopUpGet.PopUp p : popups(b, m.group(group + 1))) {
            if (p.getType() == type && p.getVersion() == version) {
                return Files.readAllBytes(IMAGE.toPath());
            }
        }
        return null;
    }

    private static List<PopUpGet.PopUp> popups(Backend b, String country) {
        return b.popups.getOrDefault(country, Collections.<PopUpGet.PopUp>emptyList());
    }
}
