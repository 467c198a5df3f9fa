package com.ixdevex.uplive.live.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.ixdevex.base.PageContext;
import com.ixdevex.share.ShareManager;
import com.ixdevex.uplive.base.BaseActivity;
import com.ixdevex.uplive.live.ui.fragment.LiveStartFragment;

public class LiveStartActivity extends BaseActivity {

    /**
     * Each missing permission is requested in its own call, with request codes 0 to 3. The
     * requests are asynchronous, so the fragment is created before any answer arrives.
     */
    @Override
    protected PageContext createPageContext() {
        // 23以上权限设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 0);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 2);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 3);
            }
        }
        return new LiveStartFragment();
    }

    /**
     * Any denied result closes the screen, whatever the request code. An empty result array, as
     * from an interrupted request, leaves the activity open.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                finish();
                return;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results are forwarded only when data is non-null. Exceptions from ShareManager are
        // swallowed.
        if (data != null) {
            try {
                ShareManager.onActivityResult(this, requestCode, resultCode, data);
            } catch (Exception e) {

            }

        }
    }
}
