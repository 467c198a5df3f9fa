package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.PageContext;
import com.ixdevex.uplive.base.BaseActivity;
import com.ixdevex.uplive.profile.ui.fragment.WalletFragment;

/**
 * Adds the photo that the "imagePath" extra names to the signed-in user's album.
 */
public class PhotoUploadActivity extends BaseActivity {

    @Override
    protected PageContext createPageContext() {
        return WalletFragment.newInstance();
    }
}
