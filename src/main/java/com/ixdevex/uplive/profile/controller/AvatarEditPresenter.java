/*
 * Lets the user replace their avatar. A SAVE_AVATAR_WHAT message carrying a local file path starts
 * an image upload, tagged with the module, the user id and a description, and this class receives
 * the result as the upload callback. On success it stores the returned URL in UserPrefs, loads the
 * avatar through LoginPresenter, tracks whether the image came from the photo library or the
 * camera, and posts a ProfileEditEvent of type AVATAR_EDIT_EVENT on the event bus. A loading
 * indicator is shown when the upload starts and hidden when the callback runs.
 */
package com.ixdevex.uplive.profile.controller;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.PageContext;
import com.ixdevex.base.PageView;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.init.login.repository.LoginPresenter;
import com.ixdevex.uplive.model.profile.ProfileEditEvent;
import com.ixdevex.uplive.profile.view.UriEventView;
import com.ixdevex.uplive.util.JsonWrapper;
import com.ixdevex.uplive.util.Uploader;
import com.ixdevex.eventbus.EventBusHelper;

import java.util.HashMap;

/**
 * 编辑个人大头照
 *
 * @goal 编辑个人大头照 & 保存编辑个人大头照
 */
public class AvatarEditPresenter extends BaseController implements Uploader.UploadCallback {

    /**
     * Message code that starts an upload; msg.obj must be the image file path as a String.
     */
    public final static int SAVE_AVATAR_WHAT = 1000;

    private UriEventView avatarView;
    private boolean uploading;

    public AvatarEditPresenter(PageContext context, LayoutInflater inflater, ViewGroup container) {
        super(context, inflater, container);
        avatarView = new UriEventView(this, inflater, container);
        setPageView(avatarView);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case SAVE_AVATAR_WHAT: {
                // The cast means msg.obj must be a String path; any other non-null type throws
                // ClassCastException.
                uploadAvatar((String) msg.obj);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public PageView getPageView() {
        return avatarView;
    }

    private void uploadAvatar(String path) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("module", "avatar");
        // The user id is sent as a decimal string, so 12345 becomes "12345".
        params.put("uid", UserPrefs.getUserId() + "");
        params.put("desc", "update  avatar");
        showLoading();
        // Passes this as the callback, so onUploadComplete runs when the upload finishes.
        Uploader.uploadFile(getActivity(), Uploader.UploadType.IMAGE_AVATAR, path, params, this);
    }

    @Override
    public void onUploadComplete(String tag, Uploader.UploadType type, JsonWrapper data) {
        // Hidden first so the indicator goes away on every outcome, including an exception thrown
        // below.
        hideLoading();
        try {
            if (data != null) {
                showToast(R.string.avatar_edit_success);
                // Reads the URL from the nested data object; if this lookup throws, the catch
                // below shows the network-error toast.
                String url = data.getWrapper("data").getString("url");
                UserPrefs.setAvatar(url);
                LoginPresenter.loadAvatar(url, "", getActivity().getApplicationContext());
                ProfileEditEvent event = new ProfileEditEvent();
                event.setType("AVATAR_EDIT_EVENT");
                // The view's isFromPhoto flag picks which of the two tracking events is recorded.
                if (avatarView.isFromPhoto()) {
                    avatarView.trackEvent("avatar_update_photo_success");
                } else {
                    avatarView.trackEvent("avatar_update_camera_success");
                }
                // Posted after the new URL is in UserPrefs, so any subscriber that reads UserPrefs
                // already sees it.
                EventBusHelper.post(event);
            } else {
                showToast(R.string.net_error);
            }
        } catch (Exception e) {
            showToast(R.string.net_error);
        }
    }
}
