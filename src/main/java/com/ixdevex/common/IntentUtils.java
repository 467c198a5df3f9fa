/*
 * Starts an activity of a given class, either from a context or from a fragment, by building an
 * explicit intent. Each overload does nothing when an argument is null, and the fragment overload
 * also does nothing when the fragment is not attached to an activity.
 */
package com.ixdevex.common;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

public class IntentUtils {

    public static void startActivity(Context context, Class<?> activityClass) {
        if (context != null && activityClass != null) {
            Intent intent = new Intent(context, activityClass);
            context.startActivity(intent);
        }
    }

    /**
     * 页面跳转
     *
     * @param fragment      fragment
     * @param activityClass 要跳转过去的页面class
     */
    public static void startActivity(Fragment fragment, Class<?> activityClass) {
        if (fragment != null && fragment.getActivity() != null && activityClass != null) {
            Intent intent = new Intent(fragment.getActivity(), activityClass);
            fragment.startActivity(intent);
        }
    }
}
