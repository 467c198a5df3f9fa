package com.ixdevex.uplive.profile.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BasePresenter;
import com.ixdevex.uplive.base.TitleBar;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.model.user.PhotoModel;

import java.util.List;
import java.util.Map;

/**
 * The signed-in user's album: the photos under the day each was added, the newest first. It asks
 * for them as it opens (104); its key picks a photo from the device's album to add, which the
 * activity hands to the upload page.
 */
public class ProfileAlbumView extends BasePresenter {

    private LinearLayout photos;

    public ProfileAlbumView(BaseController controller, LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent);
        inflateLayout(R.layout.album, inflater, parent);
        dispatchAction(104);
    }

    @Override
    public void initViews() {
        new TitleBar(rootView, controller.activity).setTitle(R.string.album);
        photos = (LinearLayout) rootView.findViewById(R.id.llPhotos);
        rootView.findViewById(R.id.tvAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
            }
        });
    }

    public void showAlbum(Map album) {
        photos.removeAllViews();
        for (Object day : album.keySet()) {
            TextView header = new TextView(context);
            header.setText((String) day);
            photos.addView(header);
            for (Object photo : (List) album.get(day)) {
                photos.addView(photoView((PhotoModel) photo, context));
            }
        }
    }

    /**
     * A photo added since the album was shown: it goes first.
     */
    public void addPhoto(PhotoModel photo) {
        photos.addView(photoView(photo, context), 0);
    }

    /**
     * One photo, the width of the page.
     */
    static View photoView(PhotoModel photo, Context context) {
        SimpleDraweeView view = new SimpleDraweeView(context);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (200 * context.getResources().getDisplayMetrics().density)));
        view.setImageURI(Uri.parse(photo.getUrl()));
        return view;
    }
}
