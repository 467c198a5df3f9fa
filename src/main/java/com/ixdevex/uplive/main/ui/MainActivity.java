/*
 * Hosts the IntentFragment page, sets up push when that page is created, and at start asks for
 * whichever of the record-audio, camera and fine-location permissions are not yet granted. A new
 * intent replaces the stored intent and is passed on to the fragment, and each resume clears all
 * push notifications. A Back press is split across two key events: onKeyDown only sets a flag and
 * consumes the event, and the matching onKeyUp moves the task to the background, or finishes the
 * activity if the move fails.
 */
package com.ixdevex.uplive.main.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;

import com.ixdevex.common.Logger;
import com.ixdevex.base.PageContext;
import com.ixdevex.pppush.PushNotificationBuilder;
import com.ixdevex.uplive.app.AppInitializer;
import com.ixdevex.uplive.base.BaseActivity;
import com.ixdevex.uplive.main.ui.fragments.IntentFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    /**
     * Set by a Back key-down and cleared by the key-up that follows it; a Back key-up with no
     * key-down before it is consumed and does nothing.
     */
    boolean backPressed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissions();
    }

    @Override
    protected PageContext createPageContext() {
        // Push setup runs inside createPageContext with the application context, so it happens
        // each time BaseActivity builds the page.
        AppInitializer.getInstance().initPush(getApplicationContext());
        return IntentFragment.newInstance();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // After setIntent, getIntent returns the new intent rather than the one that launched the
        // activity, so the fragment reads the latest one.
        setIntent(intent);
        // Forwarding is skipped while no fragment is set; otherwise the cast expects the
        // IntentFragment supplied by createPageContext.
        if (fragment != null) ((IntentFragment) fragment).handleIntent(getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Any Exception thrown while clearing notifications is logged and ignored, so it does
            // not interrupt the resume.
            PushNotificationBuilder.cancelAll(getApplicationContext());
        } catch (Exception e) {
            Logger.printException(e);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backPressed) {
                backPressed = false;
                // moveTaskToBack(true) returns false when the task could not be moved, and
                // finish() is the fallback in that case.
                if (!this.moveTaskToBack(true)) {
                    finish();
                }

            } else return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backPressed = true;
            return true;
        } else return super.onKeyDown(keyCode, event);
    }

    private void requestPermissions() {
        // Runtime permissions start at API 23 (M); on older versions they are granted at install,
        // so nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionsList = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.RECORD_AUDIO);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.CAMERA);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }

            // Only missing permissions are requested; for example, if only CAMERA is denied, the
            // array holds that one entry. Request code 100 tags this request in the permission
            // result callback.
            if (permissionsList.size() > 0) {
                String[] permissions = new String[permissionsList.size()];
                for (int i = 0; i < permissionsList.size(); i++) {
                    permissions[i] = permissionsList.get(i);
                }
                ActivityCompat.requestPermissions(this, permissions, 100);
            }
        }
    }
}
