package com.ixdevex.uplive.profile.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixdevex.common.Logger;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BasePresenter;
import com.ixdevex.uplive.base.TitleBar;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.profile.controller.AvatarEditPresenter;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The avatar page: the avatar, and a photo from the album or the camera to replace it. The image
 * comes back through handleUri; its file goes to the controller (1000), which uploads it.
 */
public class UriEventView extends BasePresenter implements View.OnClickListener {

    private SimpleDraweeView avatarView;
    private boolean fromPhoto;
    /**
     * Where the camera writes its photo, and where a photo from the album is copied to.
     */
    private File cameraFile;
    private File albumFile;

    public UriEventView(BaseController controller, LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent);
        inflateLayout(R.layout.photo_edit, inflater, parent);
    }

    @Override
    public void initViews() {
        new TitleBar(rootView, controller.activity).setTitle(R.string.photo_edit);
        avatarView = (SimpleDraweeView) rootView.findViewById(R.id.ivAvatar);
        rootView.findViewById(R.id.tvAlbum).setOnClickListener(this);
        rootView.findViewById(R.id.tvCamera).setOnClickListener(this);
        cameraFile = new File(context.getCacheDir(), "avatar_camera.jpg");
        albumFile = new File(context.getCacheDir(), "avatar_album");
        if (!TextUtils.isEmpty(UserPrefs.getAvatar())) {
            avatarView.setImageURI(Uri.parse(UserPrefs.getAvatar()));
        }
    }

    @Override
    public void onClick(View v) {
        fromPhoto = v.getId() == R.id.tvAlbum;
        Intent intent;
        if (fromPhoto) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", cameraFile));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        // The activity gets the result and posts it back to this page.
        controller.activity.startActivityForResult(intent, fromPhoto ? 1 : 2);
    }

    /**
     * The image picked: a photo from the album is read from the Uri; the camera's is in its file.
     */
    public void handleUri(Uri uri) {
        File file = cameraFile;
        if (fromPhoto) {
            file = albumFile;
            if (!copy(context, uri, file)) {
                return;
            }
        }
        avatarView.setImageURI(Uri.fromFile(file));
        controller.sendMessage(controller.obtainMessage(AvatarEditPresenter.SAVE_AVATAR_WHAT, file.getPath()));
    }

    /**
     * Copies a picked image, which may be another app's content, into the file; false if it could
     * not be read.
     */
    public static boolean copy(Context context, Uri uri, File file) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            out.close();
            return true;
        } catch (Exception e) {
            Logger.printException(e);
            return false;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    public boolean isFromPhoto() {
        return fromPhoto;
    }
}
