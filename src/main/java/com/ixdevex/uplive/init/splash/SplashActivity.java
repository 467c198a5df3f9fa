/*
 * Launcher activity for the first splash page. On create it either closes itself, when the intent
 * shows an existing task was only brought to front, or asks for storage and phone-state
 * permissions on API 23 and later. Its page is a SplashFragment built in createPageContext, which
 * also tells AppInitializer that the launcher activity was created. Activity results that carry at
 * least one non-null extra go to ShareManager. Results with no data, or with only null extras,
 * make the fragment hide its loading indicator instead.
 */
package com.ixdevex.uplive.init.splash;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.ixdevex.common.Logger;
import com.ixdevex.base.PageContext;
import com.ixdevex.share.ShareManager;
import com.ixdevex.uplive.app.AppInitializer;
import com.ixdevex.uplive.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 处理 任务重叠
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        } else {
            requestStoragePermissions(this);
        }
    }

    @Override
    protected PageContext createPageContext() {
        AppInitializer.getInstance().onLauncherActivityCreated(this);
        return SplashFragment.newInstance();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (data != null) {
                // Missing extras become an empty bundle, so the loop below runs zero times and
                // empty stays true.
                Bundle bundle = data.getExtras() != null ? data.getExtras() : new Bundle();
                boolean empty = true;
                // Stops at the first key with a non-null value; empty ends true only when there
                // are no keys or every value is null. Example: extras {a=null, b="x"} end with
                // empty false and go to ShareManager.
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    if (value == null) {
                        empty = true;
                    } else {
                        empty = false;
                    }

                    if (!empty) {
                        break;
                    }
                }
                if (empty) {
                    forwardToFragment();
                } else {
                    ShareManager.onActivityResult(this, requestCode, resultCode, data);
                }
            } else {
                forwardToFragment();
            }
        } catch (Exception e) {
            Logger.printException(e);
        }
    }

    private void requestStoragePermissions(final Activity activity) {
        String permissions[];
        // Runtime permission requests exist only from API 23 (M); below that nothing is requested.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        List<String> pers = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            pers.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            pers.add(Manifest.permission.READ_PHONE_STATE);
        }
        // Only permissions not yet granted are requested, and the method returns without a dialog
        // when both are granted. Example: storage granted and phone state not gives a one-element
        // array.
        if (pers.size() > 0) {
            permissions = new String[pers.size()];
            for (int i = 0; i < pers.size(); i++) {
                permissions[i] = pers.get(i);
            }
        } else {
            return;
        }
        try {
            ActivityCompat.requestPermissions(activity, permissions, 100);
        } catch (Exception e) {
            Logger.printException(e);
        }
    }

    private void forwardToFragment() {
        // Does nothing while the base class holds no fragment; otherwise the splash fragment hides
        // its loading indicator.
        if (fragment != null) {
            ((SplashFragment) fragment).finishSplash();
        }
    }
}
