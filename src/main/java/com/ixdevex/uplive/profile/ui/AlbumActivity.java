package com.ixdevex.uplive.profile.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.ixdevex.base.PageContext;
import com.ixdevex.uplive.base.BaseActivity;
import com.ixdevex.uplive.profile.ui.fragment.CacheClearingFragment;
import com.ixdevex.uplive.profile.view.UriEventView;

import java.io.File;

/**
 * The signed-in user's album. A photo picked from the device's album (1) goes to the upload page
 * (2); once it is added, the album is shown again with it.
 */
public class AlbumActivity extends BaseActivity {

    @Override
    protected PageContext createPageContext() {
        return CacheClearingFragment.newInstance();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            File file = new File(getCacheDir(), "album_photo");
            if (UriEventView.copy(this, data.getData(), file)) {
                startActivityForResult(new Intent(this, PhotoUploadActivity.class).putExtra("imagePath", file.getPath()), 2);
            }
        } else {
            fragment = createPageContext();
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, (Fragment) fragment).commit();
        }
    }
}
