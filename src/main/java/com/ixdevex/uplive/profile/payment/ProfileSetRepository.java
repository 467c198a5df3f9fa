package com.ixdevex.uplive.profile.payment;

import android.os.Message;

import com.ixdevex.base.MessageHost;
import com.ixdevex.net.Callbacks;
import com.ixdevex.uplive.base.BaseJsBridge;
import com.ixdevex.uplive.init.user.UserApi;
import com.ixdevex.uplive.init.user.UserApiImpl;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.mall.ContributionRankModel;
import com.ixdevex.uplive.model.user.ProfileModel;
import com.ixdevex.uplive.profile.mall.MallApi;
import com.ixdevex.uplive.profile.mall.MallRepository;
import com.ixdevex.uplive.proto.MallContributionRank;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The profile pages' data: a user's profile and the ranking of who contributed to a user. Each
 * result reaches the host as a message: 10017 the rows of a profile page, 10016 a page of the
 * ranking, 10013 the answer to a profile change, 10000 a failed request. arg1 is 1 when the rows
 * add to those shown.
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
}
