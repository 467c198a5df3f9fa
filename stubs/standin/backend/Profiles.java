// Stands in for the backend's profile endpoints beside the account ones: whom a user follows, reports, the photo album.
package standin.backend;

import com.ixdevex.uplive.proto.AlbumList;
import com.ixdevex.uplive.proto.FollowInfoOuterClass.FollowInfo;
import com.ixdevex.uplive.proto.FollowUserList;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfo;
import com.ixdevex.uplive.proto.ReportAdd;
import com.ixdevex.uplive.proto.ResultResponse.Code;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import static standin.backend.Backend.fail;
import static standin.backend.Backend.ok;

final class Profiles {

    static void register(final Backend b) {
        // One page of whom uid (0: the caller) follows.
        b.on("FollowUserList", FollowUserList.Request.parser(), true, (r, caller) -> {
            long uid = r.getUid() == 0 ? caller.profile.getUid() : r.getUid();
            List<Long> followed = new ArrayList<>(followed(b, uid));
            FollowUserList.Response.Builder answer = FollowUserList.Response.newBuilder();
            int from = Math.max(r.getPage() - 1, 0) * r.getPageSize();
            for (long f : followed.subList(Math.min(from, followed.size()), Math.min(from + r.getPageSize(), followed.size()))) {
                ProfileInfo.Builder p = b.users.get(f).profile;
                answer.addInfos(FollowInfo.newBuilder().setUid(f).setUsername(p.getUsername()).setAvatar(p.getAvatar())
                        .setGender(p.getGender()).setSignature(p.getSignature()).setGrade(p.getGrade())
                        .setUpliveCode(p.getUpliveCode()).setFollowType(followType(b, caller.profile.getUid(), f)));
            }
            return ok(answer.build());
        });

        b.on("ReportAdd", ReportAdd.Request.parser(), true, (r, caller) -> {
            if (!b.users.containsKey(r.getRuid()) || r.getRuid() == caller.profile.getUid()) {
                return fail(Code.SC_SYSTEM_ERROR);
            }
            b.reports.merge(r.getRuid(), 1, Integer::sum);
            return ok();
        });

        b.on("AlbumList", AlbumList.Request.parser(), true, (r, caller) -> ok(AlbumList.Response.newBuilder()
                .addAllPhotos(b.albums.getOrDefault(r.getUid() == 0 ? caller.profile.getUid() : r.getUid(),
                        Collections.<AlbumList.Photo>emptyList())).build()));
    }

    /** The profile of u as the caller sees it: how they follow each other, and u's counts. */
    static ProfileInfo.Builder seenBy(Backend b, ProfileInfo.Builder p, Backend.User caller) {
        int fans = 0;
        for (Set<Long> followed : b.follows.values()) {
            fans += followed.contains(p.getUid()) ? 1 : 0;
        }
        return p.setFanTotal(fans).setFollowTotal(followed(b, p.getUid()).size())
                .setFollowType(caller == null ? 0 : followType(b, caller.profile.getUid(), p.getUid()));
    }

    /** 1: uid follows other, 3: they follow each other, 2: uid does not follow other. */
    private static int followType(Backend b, long uid, long other) {
        if (!followed(b, uid).contains(other)) {
            return 2;
        }
        return followed(b, other).contains(uid) ? 3 : 1;
    }

    private static Set<Long> followed(Backend b, long uid) {
        return b.follows.getOrDefault(uid, Collections.<Long>emptySet());
    }
}
