/*
 * Uploads a single photo and shows the resulting photo list. The constructor reads an image path
 * from the activity intent, and message 104 uploads it through PhotoRepository with a loading
 * indicator when the path is not empty. Reply 100 passes a list to the view, while 101 and 102
 * only hide the indicator.
 */
package com.ixdevex.uplive.profile.controller;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.PageContext;
import com.ixdevex.base.PageView;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.profile.view.ProfilePhotoView;
import com.ixdevex.uplive.profile.payment.PhotoRepository;

import java.util.List;

/**
 * 个人照片
 */
public class ProfilePhotoPresenter extends BaseController {
    private String imagePath;
    private ProfilePhotoView photoView;

    private PhotoRepository photoLoader;

    public ProfilePhotoPresenter(PageContext context, LayoutInflater inflater, ViewGroup container) {
        super(context, inflater, container);
        photoView = new ProfilePhotoView(this, inflater, container);
        photoLoader = new PhotoRepository(this);
        // getStringExtra returns null when the extra is absent; 104 then does nothing.
        imagePath = getActivity().getIntent().getStringExtra("imagePath");
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100: {
                //数据加载成功
                hideLoading();
                // msg.obj must be a List; it is passed to the view unchanged.
                List list = (List) msg.obj;
                photoView.setPhotos(list);
                break;
            }
            case 101: {
                hideLoading();
                break;
            }
            case 102: {
                hideLoading();
                break;
            }
            case 104: {
                // A null or empty path skips the upload, so no indicator is shown either.
                if (!TextUtils.isEmpty(imagePath)) {
                    showLoading();
                    photoLoader.uploadPhoto(imagePath);
                }
                break;
            }
        }
    }

    @Override
    public PageView getPageView() {
        return photoView;
    }

}
