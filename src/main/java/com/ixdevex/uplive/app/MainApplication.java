package com.ixdevex.uplive.app;

import android.app.Application;

/**
 * The app's Application (the manifest names it): everything app-wide starts here.
 */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppInitializer.getInstance().init(this);
    }
}
