// Stands in for the backend's live lists (hot, followed, local, by country) with their banners, the user search, and following.
package standin.backend;

import com.ixdevex.uplive.proto.BannerInfoOuterClass.BannerInfo;
import com.ixdevex.uplive.proto.CountryLiveList;
import com.ixdevex.uplive.proto.FeedFollowList;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.FollowInfoOuterClass.FollowInfo;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.FollowUserUnfollow;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass.LiveDetailInfo;
import com.ixdevex.uplive.proto.LocalHotList;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfo;
import com.ixdevex.uplive.proto.ResultResponse.Code;
import com.ixdevex.uplive.proto.SearchUser;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.function.Predicate;

import static standin.backend.Backend.fail;
import static standin.backend.Backend.ok;

final class Lives {

    static void register(final Backend b) throws IOException {
        // A banner's picture is served among the stored files, under its name.
        for (BannerInfo banner : b.banners) {
            b.files.put(banner.getImages(), Files.readAllBytes(new File(Backend.SEED.getParentFile(), banner.getImages()).toPath()));
        }

        b.on("FeedHotList", FeedHotList.Request.parser(), false, (r, caller) -> ok(FeedHotList.Response.newBuilder()
                .addAllInfos(page(b, room -> true, r.getPage(), r.getPageSize())).addAllBanners(banners(b)).build()));

        // The lives of the caller's own country.
        b.on("LocalHotList", LocalHotList.Request.parser(), true, (r, caller) -> ok(LocalHotList.Response.newBuilder()
                .addAllInfos(page(b, room -> room.getCountryCode().equals(caller.profile.getCountryCode()), r.getPage(), r.getPageSize()))
                .addAllBanners(banners(b)).build()));

        b.on("CountryLiveList", CountryLiveList.Request.parser(), true, (r, caller) -> ok(CountryLiveList.Response.newBuilder()
                .addAllInfos(page(b, room -> room.getCountryCode().equals(r.getCountry()), r.getPage(), r.getPageSize())).build()));

        b.on("FeedFollowList", FeedFollowList.Request.parser(), true, (r, caller) -> ok(FeedFollowList.Response.newBuilder()
                .addAllInfos(page(b, room -> b.follows(caller.profile.getUid(), room.getUid()), r.getPage(), r.getPageSize())).build()));

        // Users whose name holds the text, or whose id or short id is the text.
        b.on("SearchUser", SearchUser.Request.parser(), true, (r, caller) -> {
            String text = r.getContent().trim().toLowerCase();
            List<FollowInfo> found = new ArrayList<>();
            for (Backend.User u : b.users.values()) {
                ProfileInfo.Builder p = u.profile;
                if (!u.banned && !text.isEmpty() && (p.getUsername().toLowerCase().contains(text)
                        || text.equals(p.getUpliveCode().toLowerCase()) || text.equals(String.valueOf(p.getUid())))) {
                    found.add(FollowInfo.newBuilder().setUid(p.getUid()).setUsername(p.getUsername()).setAvatar(p.getAvatar())
                            .setGender(p.getGender()).setSignature(p.getSignature()).setGrade(p.getGrade()).setUpliveCode(p.getUpliveCode())
                            .setFollowType(Profiles.seenBy(b, p.clone(), caller).getFollowType()).build());
                }
            }
            int from = Math.max(r.getPage() - 1, 0) * r.getPageSize();
            return ok(SearchUser.Response.newBuilder()
                    .addAllInfos(found.subList(Math.min(from, found.size()), Math.min(from + r.getPageSize(), found.size()))).build());
        });

        b.on("FollowUserAdd", FollowUserAdd.Request.parser(), true, (r, caller) -> {
            if (!b.users.containsKey(r.getFuid()) || r.getFuid() == caller.profile.getUid()) {
                return fail(Code.SC_SYSTEM_ERROR);
            }
            b.follows.computeIfAbsent(caller.profile.getUid(), k -> new HashSet<>()).add(r.getFuid());
            Rooms.followed(b, caller.profile.getUid(), r.getFuid());
            return ok();
        });

        b.on("FollowUserUnfollow", FollowUserUnfollow.Request.parser(), true, (r, caller) -> {
            if (!b.follows(caller.profile.getUid(), r.getFuid())) {
                return fail(Code.SC_SYSTEM_ERROR);
            }
            b.follows.get(caller.profile.getUid()).remove(r.getFuid());
            return ok();
        });
    }

    /**
     * One page (from 1) of the rooms that are on and match, in the order they opened, each with its
     * anchor's name, avatar and country as they are now.
     */
    private static List<LiveDetailInfo> page(Backend b, Predicate<LiveDetailInfo> match, int page, int pageSize) {
        List<LiveDetailInfo> lives = new ArrayList<>();
        for (Backend.Room room : b.rooms.values()) {
            Backend.User anchor = b.users.get(room.info.getUid());
            LiveDetailInfo live = anchor == null ? room.info.build() : room.info.clone().setUsername(anchor.profile.getUsername())
                    .setAvatar(anchor.profile.getAvatar()).setCountryCode(anchor.profile.getCountryCode()).build();
            if (!room.ended && match.test(live)) {
                lives.add(live);
            }
        }
        int from = Math.max(page - 1, 0) * pageSize;
        return lives.subList(Math.min(from, lives.size()), Math.min(from + pageSize, lives.size()));
    }

    /** The banners, each picture at its URL here. */
    private static List<BannerInfo> banners(Backend b) {
        List<BannerInfo> banners = new ArrayList<>();
        for (BannerInfo banner : b.banners) {
            banners.add(banner.toBuilder().setImages(b.baseUrl() + "/files/" + banner.getImages()).build());
        }
        return banners;
    }
}
