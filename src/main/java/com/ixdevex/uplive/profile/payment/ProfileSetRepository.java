package com.ixdevex.uplive.profile.payment;

import android.os.Message;

import com.ixdevex.base.MessageHost;
import com.ixdevex.net.Callbacks;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.base.BaseJsBridge;
import com.ixdevex.uplive.init.user.UserApi;
import com.ixdevex.uplive.init.user.UserApiImpl;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.mall.ContributionRankModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.model.user.ProfileModel;
import com.ixdevex.uplive.profile.mall.MallApi;
import com.ixdevex.uplive.profile.mall.MallRepository;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.FollowUserList;
import com.ixdevex.uplive.proto.FollowUserUnfollow;
import com.ixdevex.uplive.proto.MallContributionRank;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ReportAdd;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The profile pages' data: a user's profile, the ranking of who contributed to a user, whom a
 * user follows, and following, unfollowing and reporting a user. Each result reaches the host as a
 * message: 10017 the rows of a profile page, 10015 a profile, 10016 a page of the ranking, 10018 a
 * page of the following list, 10013 the answer to a profile change, 10020/10021 a follow done or
 * refused, 10023/10024 the same for an unfollow, 10027/10028 for a report, 10030 the signed-in
 * user's page reloaded, 10000 a failed request. arg1 is 1 when the rows add to those shown.
 */
public class ProfileSetRepository extends BaseJsBridge {

    /** Rows in one page of a list; a shorter page is the last. */
    public static final int PAGE_SIZE = 20;

    private UserApi userApi;

    private MallApi mallApi;

    private Callbacks.ObjectCallback fail = new Callbacks.ObjectCallback() {
        @Override
        public void onResult(Object obj) {
            sendMessage(10000);
        }
    };

    public ProfileSetRepository(MessageHost host) {
        super(host);
        userApi = new UserApiImpl(host.activity);
        mallApi = new MallRepository(host.activity);
    }

    /**
     * Saves the fields that the request sets on the signed-in user's profile. The answer (its
     * code) comes as 10013.
     */
    public void updateProfile(ProfileSet.Request request) {
        userApi.setProfile(request, new Callbacks.Consumer<ResponseBaseModel>() {
            @Override
            public void accept(ResponseBaseModel model) {
                sendMessage(10013, model);
            }
        }, fail);
    }

    /**
     * The profile page of uid. Its one row is the user's profile, so it has no page but the first.
     */
    public void refreshUser(int page, long uid, final boolean append) {
        userApi.getProfile(ProfileGet.Request.newBuilder().setUid(uid).build(), new Callbacks.Consumer<ProfileModel>() {
            @Override
            public void accept(ProfileModel model) {
                if (model != null && model.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    sendMessage(10017, Collections.singletonList(model), append ? 1 : 0);
                } else {
                    sendMessage(10000);
                }
            }
        }, fail);
    }

    /**
     * One page of the users who contributed to uid, the largest first. arg2 is 1 for page 1, the
     * top of the ranking.
     */
    public void loadUserList(final int page, long uid, final boolean append) {
        MallContributionRank.Request request = MallContributionRank.Request.newBuilder()
                .setUid(uid).setPage(page).setPageSize(PAGE_SIZE).build();
        mallApi.getContributionRank(request, new Callbacks.Consumer<List<ContributionRankModel>>() {
            @Override
            public void accept(List<ContributionRankModel> list) {
                // The parser gives null, not an empty list, for a page without rows.
                Message message = host.obtainMessage(10016, list == null ? new ArrayList<ContributionRankModel>() : list);
                message.arg1 = append ? 1 : 0;
                message.arg2 = page == 1 ? 1 : 0;
                host.sendMessage(message);
            }
        }, fail);
    }

    /**
     * A user's profile, as 10015.
     */
    public void fetchUser(long uid) {
        userApi.getProfile(ProfileGet.Request.newBuilder().setUid(uid).build(), new Callbacks.Consumer<ProfileModel>() {
            @Override
            public void accept(ProfileModel model) {
                sendMessage(model != null && model.getCode() == ResultResponse.Code.SC_SUCCESS ? 10015 : 10000, model);
            }
        }, fail);
    }

    /**
     * The signed-in user's profile (10015) and the top of its ranking (10016) again; 10030 once the
     * profile is in, or has failed.
     */
    public void reloadAll() {
        final long uid = UserPrefs.getUserId();
        Callbacks.ObjectCallback done = new Callbacks.ObjectCallback() {
            @Override
            public void onResult(Object obj) {
                sendMessage(10030);
            }
        };
        userApi.getProfile(ProfileGet.Request.newBuilder().setUid(uid).build(), new Callbacks.Consumer<ProfileModel>() {
            @Override
            public void accept(ProfileModel model) {
                if (model != null && model.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    sendMessage(10015, model);
                    loadUserList(1, uid, false);
                }
                sendMessage(10030);
            }
        }, done);
    }

    /**
     * One page of the users whom uid follows.
     */
    public void loadFollowList(int page, long uid, final boolean append) {
        FollowUserList.Request request = FollowUserList.Request.newBuilder()
                .setUid(uid).setPage(page).setPageSize(PAGE_SIZE).build();
        userApi.getFollowList(request, new Callbacks.Consumer<List<FollowUserModel>>() {
            @Override
            public void accept(List<FollowUserModel> list) {
                // The parser gives null for a page without rows, and for a failed one.
                sendMessage(10018, list == null ? new ArrayList<FollowUserModel>() : list, append ? 1 : 0);
            }
        }, fail);
    }

    public void followUser(long uid) {
        userApi.addFollow(FollowUserAdd.Request.newBuilder().setFuid(uid).build(), answer(10020, 10021), fail);
    }

    public void unfollowUser(long uid) {
        userApi.unfollow(FollowUserUnfollow.Request.newBuilder().setFuid(uid).build(), answer(10023, 10024), fail);
    }

    public void reportUser(long uid) {
        userApi.report(ReportAdd.Request.newBuilder().setRuid(uid).build(), new Callbacks.Consumer<ResultResponse.Code>() {
            @Override
            public void accept(ResultResponse.Code code) {
                sendMessage(code == ResultResponse.Code.SC_SUCCESS ? 10027 : 10028);
            }
        }, fail);
    }

    /**
     * Sends done for an answer of success, refused for any other.
     */
    private Callbacks.Consumer<ResponseBaseModel> answer(final int done, final int refused) {
        return new Callbacks.Consumer<ResponseBaseModel>() {
            @Override
            public void accept(ResponseBaseModel model) {
                sendMessage(model != null && model.getCode() == ResultResponse.Code.SC_SUCCESS ? done : refused);
            }
        };
    }
}
