// Stands in for the backend's mall endpoints that the profile pages call: the contribution ranking.
package standin.backend;

import com.ixdevex.uplive.proto.BaseUserInfoOuterClass.BaseUserInfo;
import com.ixdevex.uplive.proto.MallContributionRank;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static standin.backend.Backend.ok;

final class Mall {

    static void register(final Backend b) {
        // The users who gave uid (0: the caller) the most, one page of them.
        b.on("MallContributionRank", MallContributionRank.Request.parser(), true, (r, caller) -> {
            long uid = r.getUid() == 0 ? caller.profile.getUid() : r.getUid();
            List<Map.Entry<Long, Long>> ranked = new ArrayList<>(
                    b.contributions.getOrDefault(uid, Collections.<Long, Long>emptyMap()).entrySet());
            ranked.sort((x, y) -> Long.compare(y.getValue(), x.getValue()));
            MallContributionRank.Response.Builder answer = MallContributionRank.Response.newBuilder();
            int from = Math.max(r.getPage() - 1, 0) * r.getPageSize();
            for (Map.Entry<Long, Long> e : ranked.subList(Math.min(from, ranked.size()), Math.min(from + r.getPageSize(), ranked.size()))) {
                ProfileInfo.Builder p = b.users.get(e.getKey()).profile;
                answer.addContributionsBuilder().setContribution(e.getValue()).setUserInfo(BaseUserInfo.newBuilder()
                        .setUid(p.getUid()).setUsername(p.getUsername()).setUpliveCode(p.getUpliveCode())
                        .setAvatar(p.getAvatar()).setGender(p.getGender()).setSignature(p.getSignature())
                        .setGrade(p.getGrade()));
            }
            return ok(answer.build());
        });
    }
}
