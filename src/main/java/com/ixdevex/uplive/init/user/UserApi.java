/*
 * Declares the profile, follow and report operations. Every method returns at once; its result
 * goes to the Consumer and failures to the ObjectCallback. Profile reads deliver a ProfileModel,
 * and the follow and fan lists deliver lists of FollowUserModel. Follow changes and profile
 * updates deliver a ResponseBaseModel carrying the server code, while report delivers the bare
 * ResultResponse.Code.
 */
package com.ixdevex.uplive.init.user;

import com.ixdevex.net.Callbacks.Consumer;
import com.ixdevex.net.Callbacks.ObjectCallback;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.model.user.ProfileModel;
import com.ixdevex.uplive.proto.ChatRoomProfileGet;
import com.ixdevex.uplive.proto.FollowFansList;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.FollowUserList;
import com.ixdevex.uplive.proto.FollowUserUnfollow;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ReportAdd;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.List;

public interface UserApi {

	void getProfile(ProfileGet.Request request, Consumer<ProfileModel> consumer, ObjectCallback errorCallback);

	void getChatRoomProfile(ChatRoomProfileGet.Request request, Consumer<ProfileModel> consumer, ObjectCallback errorCallback);

	void setProfile(ProfileSet.Request request, Consumer<ResponseBaseModel> consumer, ObjectCallback errorCallback);

	void getFollowList(FollowUserList.Request request, Consumer<List<FollowUserModel>> consumer, ObjectCallback errorCallback);

	void addFollow(FollowUserAdd.Request request, Consumer<ResponseBaseModel> consumer, ObjectCallback errorCallback);

	void unfollow(FollowUserUnfollow.Request request, Consumer<ResponseBaseModel> consumer, ObjectCallback errorCallback);

	void getFollowFans(FollowFansList.Request request, Consumer<List<FollowUserModel>> consumer, ObjectCallback errorCallback);

	/**
	 * Unlike the other methods, this one's consumer receives the bare result code, with no model
	 * around it.
	 */
	void report(ReportAdd.Request request, Consumer<ResultResponse.Code> consumer, ObjectCallback errorCallback);
}
