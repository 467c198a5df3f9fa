package com.ixdevex.uplive.profile.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BasePresenter;
import com.ixdevex.uplive.base.TitleBar;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.model.user.PhotoModel;

import java.util.List;

/**
 * The upload of a photo to the album: it starts as the page opens (104), and then shows the
 * album's photos with the new one first. The page that opened it learns of the photo added.
 */
public class ProfilePhotoView extends BasePresenter {

    private LinearLayout photos;

    public ProfilePhotoView(BaseController controller, LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent);
        inflateLayout(R.layout.album, inflater, parent);
    }

    @Override
    public void initViews() {
        new TitleBar(rootView, controller.activity).setTitle(R.string.add_photo);
        rootView.findViewById(R.id.tvAdd).setVisibility(View.GONE);
        photos = (LinearLayout) rootView.findViewById(R.id.llPhotos);
        // Sent now, handled once the presenter is built.
        dispatchAction(104);
    }

    public void setPhotos(List list) {
        photos.removeAllViews();
        for (Object photo : list) {
            photos.addView(ProfileAlbumView.photoView((PhotoModel) photo, context));
        }
        controller.activity.setResult(Activity.RESULT_OK);
    }
}
