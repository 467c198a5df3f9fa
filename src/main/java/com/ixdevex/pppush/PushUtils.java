/*
 * Chooses one push channel and keeps it, with the callback, in static fields that the receiver and
 * messaging services read. Before init the type is GETUI and the callback is null. getPushCode
 * maps the chosen type to the integer code constants.
 */
package com.ixdevex.pppush;

import android.content.Context;

import com.ixdevex.common.Logger;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.firebase.iid.FirebaseInstanceId;
import com.igexin.sdk.PushManager;

public class PushUtils
{
	public static final int CODE_ONE = 1;
	public static final int CODE_TWO = 2;
	public static final int CODE_XIAOMI = 4;
	public static final int CODE_GETUI = 5;
	public static final int CODE_SIX = 6;
	public static final int CODE_SEVEN = 7;
	public static final int CODE_EIGHT = 8;
	public static final int CODE_NINE = 9;
	public static final int CODE_GOOGLE = 10;
	protected static PushCallback pushCallback;
	private static PushType pushType = PushType.GETUI;

	public static PushType getPushType() {
		return pushType;
	}

	/**
	 * 初始化Push服务
	 */
	public static void init(Context context, PushType type, PushCallback callback) {
		// XIAOMI only stores the type and callback. GETUI starts the PushManager SDK, and GOOGLE
		// reports an existing token at once; if there is none yet, the token-refresh service
		// reports it later.
		pushType = type;
		pushCallback = callback;
		if (pushType == PushType.GETUI) {
			PushManager.getInstance().initialize(context);
		} else if (pushType == PushType.GOOGLE){
			String token = FirebaseInstanceId.getInstance().getToken();
			if (token != null) {
				callback.onRegistered(context, PushType.GOOGLE, token);
			}
		}
	}

	/**
	 * Non-GMS clients use GETUI. GMS clients use GOOGLE when Play services are available. Since
	 * isVendorPushAvailable returns false, GMS clients without Play services fall back to GETUI.
	 */
	public static void initPush(Context context, PushCallback callback, boolean gmsClient) {
		if (!gmsClient) {
			init(context, PushType.GETUI, callback);
		} else {
			if (isGooglePlayAvailable(context)) {
				pushType = PushType.GOOGLE;
				init(context, PushType.GOOGLE, callback);
			} else if (!isVendorPushAvailable()) {
				init(context, PushType.GETUI, callback);
			}
		}
		Logger.debug("PushType: " + PushUtils.pushType.toString());
	}

	public static boolean isVendorPushAvailable() {
		return false;
	}

	public static boolean isGooglePlayAvailable(Context context) {
		// Only SUCCESS counts; every other status, including one that needs an update, reports
		// unavailable.
		if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Example: GOOGLE gives 10, XIAOMI 4 and GETUI 5; GETUI's code is also the starting value.
	 */
	public static int getPushCode()
	{
		int code = CODE_GETUI;

		if (pushType == PushType.XIAOMI) {
			code = CODE_XIAOMI;
		} else if (pushType == PushType.GOOGLE) {
			code = CODE_GOOGLE;
		} else if (pushType == PushType.GETUI) {
			code = CODE_GETUI;
		}

		return code;
	}
	
	
	protected static void logInfo(String info)
	{
		Logger.debugWithTag("PPPushUtils", info);
	}
	
}
