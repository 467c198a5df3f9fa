/*
 * Opens the screen where an anchor starts a broadcast and shows a LiveStartFragment. On Android
 * 6.0 and later it first requests whichever of audio recording, camera, fine location and coarse
 * location are not yet granted. The activity closes as soon as any requested permission comes back
 * denied. Share results returned to it are forwarded to ShareManager.
 */
package com.ixdevex.uplive.live.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import com.ixdevex.base.PageContext;
import com.ixdevex.share.ShareManager;
import com.ixdevex.uplive.base.BaseActivity;
import com.ixdevex.uplive.live.ui.fragment.LiveStartFragment;

public class LiveStartActivity extends BaseActivity {

    /**
     * All missing permissions are requested together in one call, with request code 0. The
     * requests are asynchronous, so the fragment is created before any answer arrives.
     */
    @Override
    protected PageContext createPageContext() {
        // 23以上权限设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only permissions not yet granted go into the list, so when all four are already held
            // no request dialog appears.
            List<String> missing = new ArrayList<String>();
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                missing.add(Manifest.permission.RECORD_AUDIO);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                missing.add(Manifest.permission.CAMERA);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                missing.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                missing.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (!missing.isEmpty()) {
                ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), 0);
            }
        }
        return new LiveStartFragment();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Denying any single permission finishes the activity, so camera granted but audio denied
        // still closes the screen. An empty grantResults array, which the system delivers when the
        // request is interrupted, finishes nothing. requestCode is not checked, so this applies to
        // every request made from this activity.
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
        // ShareManager receives a result only when data is non-null, and its exceptions are
        // ignored.
        if (data != null) {
            try {
                ShareManager.onActivityResult(this, requestCode, resultCode, data);
            } catch (Exception e) {

            }

        }
    }
}
