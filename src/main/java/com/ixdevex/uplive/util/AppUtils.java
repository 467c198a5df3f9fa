/*
 * Static helpers for screen size, network state, the app's memory limit, display text for a
 * location, hiding the soft keyboard, and picking icons or formatting rates. The three location
 * methods share one parse: a JSON string is read for "city", then "province", then "country", and
 * the first non-empty value wins. They differ only in their fallback: getLocation returns the
 * localized unknown-location string, getLocationOrDefault looks its second argument up as a
 * country code, and resolveLocation returns that argument unchanged. Any exception while parsing
 * leads to the same fallback as a JSON string with none of the three keys.
 */
package com.ixdevex.uplive.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdevex.base.BaseActivity;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.selectcountry.CountrySelectPresenter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 基础工具类，常用方法集合
 */
public class AppUtils extends AppUtil {

    /**
     * 获取屏幕宽度和高度，单位为px
     */
    @SuppressWarnings("deprecation")
    public static int getScreenWidth2(Activity act) {
        // A new DisplayMetrics is filled from the activity's default display on every call, so the
        // result follows the current rotation.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        act.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    @SuppressWarnings("deprecation")
    public static int getScreenHeight2(Activity act) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        act.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means there is no connection, which gives false; otherwise the
        // network's own availability flag decides.
        return connectManager.getActiveNetworkInfo() != null ? connectManager.getActiveNetworkInfo().isAvailable() : false;
    }


    /**
     * 返回设备应用程序内存级别(MB)
     */
    public static int getMemoryClassMb(Context context) {
        // getMemoryClass reports the per-app heap limit in megabytes.
        return ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
    }

    /**
     * @deprecated 此方法已废弃。
     */
    @Deprecated
    public static String getLocation(Context context, String s) {
        try {
            if (!TextUtils.isEmpty(s)) {
                JSONObject jsonObject = JSON.parseObject(s);
                if (jsonObject != null) {
                    if (!TextUtils.isEmpty(jsonObject.getString("city"))) {
                        return jsonObject.getString("city");
                    } else if (!TextUtils.isEmpty(jsonObject.getString("province"))) {
                        return jsonObject.getString("province");
                    } else if (!TextUtils.isEmpty(jsonObject.getString("country"))) {
                        return jsonObject.getString("country");
                    }
                }
            }
            // Reached for an empty string, for JSON that is not an object, or for an object where
            // city, province and country are all missing or empty.
            return context.getString(R.string.main_location_unknow);
        } catch (Exception e) {
            return context.getString(R.string.main_location_unknow);
        }
    }

    public static String getLocationOrDefault(Context context,
                                              String defaultLocation, String loudDefaultLocation) {
        try {
            if (!TextUtils.isEmpty(defaultLocation)) {
                final JSONObject jsonObject = JSON.parseObject(defaultLocation);
                if (jsonObject != null) {
                    if (!TextUtils.isEmpty(jsonObject.getString("city"))) {
                        return jsonObject.getString("city");
                    } else if (!TextUtils.isEmpty(jsonObject.getString("province"))) {
                        return jsonObject.getString("province");
                    } else if (!TextUtils.isEmpty(jsonObject.getString("country"))) {
                        return jsonObject.getString("country");
                    }
                }
            }

            // Example: {"city":"","province":"P"} returns "P" because the empty city is skipped;
            // "{}" falls through to the country-code lookup of loudDefaultLocation.
            return lookupCountryName(loudDefaultLocation, context);
        } catch (Exception e) {
            return lookupCountryName(loudDefaultLocation,context);
        }
    }

	public static String resolveLocation(Context context,
			String defaultLocation,String loudDefaultLocation) {
        try {
            if (!TextUtils.isEmpty(defaultLocation)) {
                final JSONObject jsonObject = JSON.parseObject(defaultLocation);
                if (jsonObject != null) {
                    if (!TextUtils.isEmpty(jsonObject.getString("city"))) {
                        return jsonObject.getString("city");
                    } else if (!TextUtils.isEmpty(jsonObject.getString("province"))) {
                        return jsonObject.getString("province");
                    } else if (!TextUtils.isEmpty(jsonObject.getString("country"))) {
                        return jsonObject.getString("country");
                    }
                }
            }
            // Unlike getLocationOrDefault, the second argument is shown as it is and is not looked
            // up as a country code.
            if (TextUtils.isEmpty(loudDefaultLocation)) {
                return context.getString(R.string.main_location_unknow);
            }
            
            return loudDefaultLocation;
        } catch (Exception e) {
            if (TextUtils.isEmpty(loudDefaultLocation)) {
                return context.getString(R.string.main_location_unknow);
            }
            
            return loudDefaultLocation;
        }
	}
    
    /**
     * An empty code, or a code that CountrySelectPresenter.findByCountryCode cannot match, gives
     * the unknown-location string; a match gives that country's getName2().
     */
    private static String lookupCountryName(String loudDefaultLocation,
			Context context) {
		//查看国家
		if (TextUtils.isEmpty(loudDefaultLocation)) {
			//未知
		    return context.getString(R.string.main_location_unknow);
		}else {
		    final CountrySelectPresenter.Country country = CountrySelectPresenter.findByCountryCode(loudDefaultLocation);
			if (country == null) {
				//未知
			    return context.getString(R.string.main_location_unknow);
			}

        return country.getName2();
		}
		
	}

	/**
	 * Returns without effect when the input method manager is not active, when nothing has focus,
	 * or when the activity has no window; otherwise it hides the keyboard using the focused view's
	 * window token.
	 */
	public static void hideKeyboard(BaseActivity activity) {
        
        final InputMethodManager localInputMethodManager = (InputMethodManager) activity
                .getSystemService("input_method");
        if (!localInputMethodManager.isActive()) {
            return;
        }
        if (activity.getCurrentFocus() != null) {
            if (activity.getWindow() == null) {
                return;
            }
            localInputMethodManager.hideSoftInputFromWindow(activity
                    .getCurrentFocus().getWindowToken(), 2);
        }
    }


    public static int getSexIcon(int gender) {
        // Only gender 2 gets the woman icon; every other value, including 0, gets the man icon.
        return gender == 2 ? R.mipmap.live_sex_woman : R.mipmap.live_sex_man;
    }

    public static int getFollowIcon(int status){
        // follow_add is the default, so status 2 and any value other than 1 or 3 share the same
        // icon.
        int drawable = R.mipmap.follow_add;
        switch (status) {
            case 1:{
                drawable = R.mipmap.followed;
                break;
            }
            case 2:{
                drawable = R.mipmap.follow_add;
                break;
            }
            case 3:{
                drawable = R.mipmap.follow_exchange;
                break;
            }
        }

        return drawable;
    }

    /**
     * Status 1 (followed) and 3 (each follows the other) mean the user is followed.
     */
    public static boolean isFollowing(int status) {
        return status == 1 || status == 3;
    }


    public static String formatRate(float rate){
        // Divides by 100 and keeps at most two decimals, with no grouping separator; e.g. 1234f
        // gives "12.34" and 150f gives "1.5". The default locale's symbols are used, so the
        // decimal separator can be a comma.
        DecimalFormat decimalFormat = new DecimalFormat("###.##");
        String p = decimalFormat.format(rate/100.0);//format 返回的是字符串
        return p;
    }

    public static String formatRate(long rate){
        // English symbols pin the decimal separator to '.', whatever the device locale, unlike the
        // float overload.
        DecimalFormat decimalFormat = new DecimalFormat("###.##", new DecimalFormatSymbols(Locale.ENGLISH));
        String p = decimalFormat.format(rate/(double)100);//format 返回的是字符串
        return p;
    }

}
