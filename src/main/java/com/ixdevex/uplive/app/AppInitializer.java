/*
 * Starts the app's process-wide services from the Application and later tears down the user
 * session. init fills AppConfig, then brings up logging, streaming, the database, the network
 * client, the main service, the image pipeline, the user agent and the share and push SDKs, and
 * finally starts loading domain-to-IP mappings into UserPrefs.domainIps. logout and
 * switchEnvironment undo a session through UserPrefs, finish every activity held in
 * AppConfig.activityStack and cancel posted notifications.
 */
package com.ixdevex.uplive.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.alibaba.fastjson.JSON;
import com.ixdevex.common.Logger;
import com.ixdevex.db.DbHelper;
import com.ixdevex.net.Callbacks;
import com.ixdevex.net.NetClient;
import com.ixdevex.pplive.BaseStreamer;
import com.ixdevex.pppush.PushNotificationBuilder;
import com.ixdevex.pppush.PushUtils;
import com.ixdevex.share.ShareManager;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.init.preload.api.ISystemPreload;
import com.ixdevex.uplive.init.preload.api.SystemPreloadService;
import com.ixdevex.uplive.live.manager.LiveManager;
import com.ixdevex.uplive.live.data.RoomServiceImpl;
import com.ixdevex.uplive.model.preload.IpModel;
import com.ixdevex.uplive.model.preload.SystemPreloadModel;
import com.ixdevex.uplive.proto.SystemPreload;
import com.ixdevex.uplive.push.PushHelper;
import com.ixdevex.uplive.service.MainService;
import com.ixdevex.uplive.util.AppUtil;
import com.ixdevex.uplive.util.AppUtils;
import com.ixdevex.uplive.util.FileUtil;
import com.crashlytics.android.Crashlytics;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.internal.Supplier;
import com.facebook.common.logging.FLog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.util.List;

public class AppInitializer {
    private static AppInitializer instance = new AppInitializer();

    /**
     * Forwards only resume and pause to Adjust so its session timing follows the foreground
     * activity; the other callbacks do nothing.
     */
    private final static class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        public void onActivityStarted(Activity activity) {
        }

        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }

        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        public void onActivityStopped(Activity activity) {
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        public void onActivityDestroyed(Activity activity) {
        }
    }

    public static AppInitializer getInstance() {
        return instance;
    }

    private AppInitializer() {
    }

    /**
     * Starts Adjust in the production environment with logging limited to ASSERT, then registers
     * the lifecycle forwarder so later resumes and pauses are reported; any exception is printed
     * and swallowed so the rest of init still runs.
     */
    private void initAdjust(Application application){
        try {
            AdjustConfig config = new AdjustConfig(application, "YOUR_ADJUST_APP_TOKEN", "production");
            config.setLogLevel(LogLevel.ASSERT);
            Adjust.onCreate(config);
            application.registerActivityLifecycleCallbacks(new ActivityLifecycleLogger());
        }catch (Exception e){e.printStackTrace();}
    }


    public void init(final Application application) {

        // Both sides are differing string literals, so isGlobal is false here and the Fabric,
        // Facebook, Adjust and Google steps guarded by it below do not run.
        AppConfig.isGlobal =  "global".equals("haerbin");


        if (AppConfig.isGlobal) {
            Fabric.with(application,
                    ShareManager.getTwitterClient("YOUR_TWITTER_CONSUMER_KEY", "YOUR_TWITTER_CONSUMER_SECRET"),
                    new Crashlytics());

        }
        // Later steps read AppConfig.cacheRootPath and imageCacheDirName, so these have to be
        // usable once this call returns.
        AppConfig.init(application);
        Logger.setConfig("uplive", false);
        BaseStreamer.init(application, false);
        DbHelper.getInstance().init(application, false);
        SdkBootstrap.init(application);
        AppConfig.memoryClass = AppUtils.getMemoryClassMb(application);
        NetClient.init(application);
        application.startService(new Intent(application, MainService.class));
        FLog.setMinimumLoggingLevel(5);
        // Images are cached on disk under AppConfig.cacheRootPath, the same directory clearCache
        // deletes recursively, so clearing the cache also drops cached images.
        DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(application)
                .setBaseDirectoryPath(new File(AppConfig.cacheRootPath))
                .setBaseDirectoryName(AppConfig.imageCacheDirName)
                .build();
        ImagePipelineConfig imagePipelineConfig = ImagePipelineConfig.newBuilder(application)
                .setMainDiskCacheConfig(diskCacheConfig)
                .setDownsampleEnabled(true).build();
        Fresco.initialize(application, imagePipelineConfig);
        /** 友盟初始化相关 */
        AppConfig.channel = AppUtils.getChannel(application, "UMENG_CHANNEL");
        // With a channel value of X the finished string reads "Android/X version/1.5.3 " followed
        // by the place_ua_param string resource.
        AppConfig.userAgent = "Android/" + AppConfig.channel + " version/1.5.3";
        AppConfig.userAgent = AppConfig.userAgent + " " + application.getString(R.string.place_ua_param);
        com.umeng.analytics.MobclickAgent.setDebugMode(false);

/*原生授权代码*/
        ShareManager.setDebugMode("haerbinQq".contains("LocalDevelop"));
            ShareManager.configureQZone(application.getString(R.string.qq_app_id),
                    application.getString(R.string.qq_app_key));
            ShareManager.configureSinaWeibo(application.getString(R.string.weibo_app_id),
                    application.getString(R.string.weibo_app_key));
            ShareManager.configureWeixin(application.getString(R.string.weixin_app_id),
                    application.getString(R.string.weixin_app_key));

        if (AppConfig.isGlobal) {
            ShareManager.initFacebook(application);
            initAdjust(application);
        /*google*/
            ShareManager.initialize("YOUR_GOOGLE_CLIENT_ID");
        }

        PushUtils.initPush(application, PushHelper.getHandler(), AppConfig.isGlobal);

        // IP mappings arrive through a callback, so they may not be in UserPrefs.domainIps yet
        // when init returns.
        preloadIps(application);
        new LiveManager().init(application);
        // The second comparison is always true, so only the stored flag decides; the flag is
        // recorded after creation on the new thread, so if creation throws it stays unset and the
        // next launch tries again.
        if(!UserPrefs.isShortcutAdded() && !"google".equals("haerbinQq")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    AppUtil.createShortcut(application);
                    UserPrefs.markShortcutAdded();
                }
            }).start();
        }
    }

    /**
     * Asks the preload service for fresh system data and fills UserPrefs.domainIps from it,
     * falling back to the copy cached in the current user's database.
     */
    void preloadIps(Context application) {
        try {
            ISystemPreload preloadService = new SystemPreloadService(application);
            new RoomServiceImpl(application);
            SystemPreloadModel cachedPreload = UserPrefs.getDb(UserPrefs.getDbFileName()).findFirst(SystemPreloadModel.class);
            preloadService.requestPreload(SystemPreload.Request.newBuilder().setLastTime(cachedPreload == null ? 0 : cachedPreload.getLastTime()).build(), new Callbacks.Consumer<SystemPreloadModel>() {
                @Override
                public void accept(SystemPreloadModel model) {
                    List<IpModel> ips = null;
                    // Fresh IPs are used only when the response has a non-empty list; otherwise
                    // the cached record's JSON text is parsed, and with no cached record ips stays
                    // null.
                    if (model != null && AppUtil.isNotEmpty(model.getIps())) {
                        ips = model.getIps();
                    } else if (cachedPreload != null) {
                        model = JSON.parseObject(cachedPreload.getText(), SystemPreloadModel.class);
                        if (model != null) {
                            ips = model.getIps();
                        }
                    }

                    if (AppUtil.isNotEmpty(ips)) {
                        // put replaces by domain, so a domain listed twice keeps its last entry
                        // and domains absent here keep their old values.
                        for (IpModel m: ips) {
                            UserPrefs.domainIps.put(m.getDomain(), m.getIpAddress());
                        }
                    }
                }
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void onLauncherActivityCreated(Activity activity) {
        Logger.debug("initLauncherActivity");

    }

    public void initPush(Context context) {
        PushHelper.register();
    }

    /**
     * Clears the in-memory profile and stored preferences before finishing activities and
     * cancelling notifications, then raises the two cleared flags in AppConfig.
     */
    public void logout(Context context) {
        UserPrefs.setProfile(null);
        UserPrefs.logout();
        finishAllActivities();
        PushNotificationBuilder.cancelAll(context);
        AppConfig.profileCleared=true;
        AppConfig.sessionCleared=true;
    }

    public void clearCache(Context context) {
        FileUtil.deleteRecursively(new File(AppConfig.cacheRootPath));
    }


    public void switchEnvironment(Context context) {
        UserPrefs.logout();

        // Toggles between the two targets: PRODUCT becomes STAGE and any other value becomes
        // PRODUCT.
        if (ApiUrls.EnvironmentType.PRODUCT == ApiUrls.environment) {
            ApiUrls.environment = ApiUrls.EnvironmentType.STAGE;
        } else {
            ApiUrls.environment = ApiUrls.EnvironmentType.PRODUCT;
        }

        ApiUrls.setEnvironment(ApiUrls.environment);

        // The mappings were loaded for the previous environment's domains, so they are dropped
        // along with the logged-out session.
        UserPrefs.domainIps.clear();

        finishAllActivities();
        PushNotificationBuilder.cancelAll(context);
    }

    public void finishAllActivities() {
        // Size is read once and each activity is asked to finish in stack order; the stack is then
        // cleared.
        int size = AppConfig.activityStack.size();
        for (int i = 0; i < size; i++) {
            AppConfig.activityStack.get(i).finish();
        }
        AppConfig.activityStack.clear();
    }

    private Supplier<MemoryCacheParams> createMemoryCacheParams() {
        // Limits are 20971520 bytes (20 × 1024 × 1024) for the bitmap cache and eviction queue,
        // with entry counts and entry size unbounded; the supplier returns this same object each
        // call.
        final MemoryCacheParams params = new MemoryCacheParams(20971520,
                Integer.MAX_VALUE,
                20971520,
                Integer.MAX_VALUE,
                Integer.MAX_VALUE);

        return new Supplier<MemoryCacheParams>() {
            @Override
            public MemoryCacheParams get() {
                return getParams();
            }

            public MemoryCacheParams getParams() {
                return params;
            }
        };
    }
}
