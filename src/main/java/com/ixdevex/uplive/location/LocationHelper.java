/*
 * Requests device location fixes and saves each fix in UserPrefs under "lbs" as JSON holding lat
 * and lng. When asked, it also sends the fix to the profile API through UserApiImpl.setProfile.
 * sessionKey records the toString() of the last controller that started a request, and
 * stopLocation removes updates only when the same controller calls it. A later requestLocation
 * from another controller therefore takes ownership, and the first controller's stop call is then
 * ignored. getCachedLocation reads the last saved fix, not a fresh one.
 */
package com.ixdevex.uplive.location;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.ixdevex.location.LocationCallback;
import com.ixdevex.location.LocationClient;
import com.ixdevex.location.LocationFix;
import com.ixdevex.location.LocationRequest;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BaseFragment;
import com.ixdevex.uplive.init.user.UserApiImpl;
import com.ixdevex.uplive.proto.ProfileSet;

public class LocationHelper {

    private static String sessionKey = null;

    /**
     * 获取坐标位置
     */
    public static void requestLocation(final BaseController context, int priority, final boolean upload, final BaseFragment cb) {

        if (context == null) {
            return;
        }

        // Ownership goes to this controller before the request is made, even if a fix never
        // arrives.
        sessionKey = context.toString();

        final Context app = context.getContext().getApplicationContext();

        LocationClient.getClient(app).requestUpdates(new LocationRequest().setPriority(priority), new LocationCallback() {

            @Override
            public void onError(String message) {
            }

            @Override
            public void onLocation(final LocationFix location) {

                final JSONObject lbs = new JSONObject();

                lbs.put("lat", location.getLatitude());
                lbs.put("lng", location.getLongitude());

                // commit() writes synchronously, so getCachedLocation sees this fix as soon as the
                // callback returns.
                UserPrefs.getPrefs().edit().putString("lbs", lbs.toJSONString()).commit();

                // upload is captured from the request call; each fix delivered to this callback is
                // uploaded, not only the first.
                if (upload) {
                    new UserApiImpl(app).setProfile(ProfileSet.Request.newBuilder().setLocation(lbs.toString()).build(), null, null);
                }
            }
        });
    }

    /**
     * 获取缓存的位置信息,不是最新的
     */
    public static String getCachedLocation() {
        // Returns "" until a first fix has been saved, otherwise the JSON text written in
        // onLocation.
        return UserPrefs.getPrefs().getString("lbs", "");
    }

    /**
     * Removes updates only for the controller whose toString() matches sessionKey; a null
     * controller or no prior request does nothing.
     */
    public static void stopLocation(BaseController context) {
        if (context != null && sessionKey != null && sessionKey.equals(context.toString())) {
            LocationClient.getClient(context.getContext().getApplicationContext()).removeUpdates();
        }
    }
}
