package com.ixdevex.uplive.profile.ui;

import android.content.Intent;
import android.net.Uri;

import com.ixdevex.base.PageContext;
import com.ixdevex.eventbus.EventBusHelper;
import com.ixdevex.uplive.base.BaseActivity;
import com.ixdevex.uplive.profile.ui.fragment.UriEventFragment;

/**
 * The avatar page. The album or the camera that the page opens answers this activity, which hands
 * the image on to the page as a Uri on the bus.
 */
public class PhotoEditActivity extends BaseActivity {

    @Override
    protected PageContext createPageContext() {
        return UriEventFragment.newInstance();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The camera returns no Uri: it wrote the photo where the page told it to.
            EventBusHelper.post(data != null && data.getData() != null ? data.getData() : Uri.EMPTY);
        }
    }
}
