/*
 * Shows the user's photo album. Message 104 shows a loading indicator and asks PhotoRepository to
 * load the album; the result comes back as 100 with a Map that is passed to the view, and 103 adds
 * a single PhotoModel to it. The repository is exposed through getAlbumLoader.
 */
package com.ixdevex.uplive.profile.controller;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.PageContext;
import com.ixdevex.base.PageView;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.model.user.PhotoModel;
import com.ixdevex.uplive.profile.view.ProfileAlbumView;
import com.ixdevex.uplive.profile.payment.PhotoRepository;

import java.util.List;
import java.util.Map;

/**
 * 相册
 *
 * @goal 显示相册
 */
public class ProfileAlbumPresenter extends BaseController {
    private ProfileAlbumView albumView;

    private PhotoRepository albumLoader;

    /**
     * Static, so one list is shared by every instance of this class.
     */
    public static List<PhotoModel> photoList;

    public PhotoRepository getAlbumLoader() {
        return albumLoader;
    }

    public ProfileAlbumPresenter(PageContext context, LayoutInflater inflater, ViewGroup container) {
        super(context, inflater, container);
        albumView = new ProfileAlbumView(this, inflater, container);
        albumLoader = new PhotoRepository(this);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100: {
                // Only this case hides the indicator started by 104; 103 leaves it as it is.
                hideLoading();
                //数据加载成功
                Map map = (Map) msg.obj;
                albumView.showAlbum(map);
                break;
            }
            // msg.obj must be a PhotoModel; codes other than 100, 103 and 104 match no case and
            // are ignored.
            case 103: {
                albumView.addPhoto((PhotoModel) msg.obj);
                break;
            }
            case 104: {
                //加载相册照片
                showLoading();
                albumLoader.loadAlbum();
                break;
            }
        }
    }

    @Override
    public PageView getPageView() {
        return albumView;
    }

}
