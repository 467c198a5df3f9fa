package com.ixdevex.uplive.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ixdevex.base.PageContext;
import com.ixdevex.eventbus.EventBusHelper;
import com.ixdevex.uplive.app.AppConfig;
import com.ixdevex.uplive.app.AppInitializer;
import com.ixdevex.uplive.model.CommonErrorEvent;
import com.ixdevex.uplive.model.live.PushDialogEvent;
import com.ixdevex.uplive.util.DialogHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * An activity that shows one page. The page comes from createPageContext, once per onCreate, and
 * fills the content view. Only the resumed activity takes push dialogs and session errors.
 */
public abstract class BaseActivity extends com.ixdevex.base.BaseActivity {
    /**
     * The page shown, or null before onCreate or when the activity builds its own view.
     */
    protected PageContext fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConfig.activityStack.add(this);
        fragment = createPageContext();
        if (fragment != null) {
            // replace, so a page restored with the activity gives way to the new one.
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, (Fragment) fragment).commit();
        }
    }

    /**
     * Returns this activity's page; null when the activity sets its own content view.
     */
    protected PageContext createPageContext() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBusHelper.register(this);
    }

    @Override
    protected void onPause() {
        EventBusHelper.unregister(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        AppConfig.activityStack.remove(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showPushDialog(PushDialogEvent event) {
        new DialogHelper(this).showDialog(event.getTitle(), event.getContent(), false);
    }

    /**
     * The session is over (logged in elsewhere, or banned): log out and start again at the
     * launcher, which tells the user why.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommonErrorEvent event) {
        AppInitializer.getInstance().logout(this);
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("loginerror", event.getCode().getNumber());
        startActivity(intent);
    }
}
