/*
 * Receives a share or login response from the Weibo SDK, hands it to the share library's Sina
 * handler, and then closes. Both onCreate and onNewIntent fetch that handler and initialise it
 * with this activity and the platform config. They then ask its Weibo handler to parse the intent,
 * which calls back into onResponse.
 */
package com.ixdevex.uplive;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.handler.SinaSsoHandler;

public class WeiboResponseActivity extends Activity implements IWeiboHandler.Response {
    protected SinaSsoHandler sinaSsoHandler = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sinaSsoHandler = (SinaSsoHandler) UMShareAPI.get(this).getHandler(SHARE_MEDIA.SINA);
        sinaSsoHandler.onCreate(this, PlatformConfig.getPlatform(SHARE_MEDIA.SINA));
        if (getIntent() != null) {
            sinaSsoHandler.getWbHandler().handleWeiboResponse(getIntent(), this);
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later calls to getIntent return this new intent.
        setIntent(intent);
        sinaSsoHandler = (SinaSsoHandler) UMShareAPI.get(this).getHandler(SHARE_MEDIA.SINA);
        sinaSsoHandler.onCreate(this, PlatformConfig.getPlatform(SHARE_MEDIA.SINA));
        sinaSsoHandler.getWbHandler().handleWeiboResponse(intent, WeiboResponseActivity.this);
    }

    @Override
    public void onResponse(BaseResponse baseResp) {
        try {
            if (sinaSsoHandler != null && baseResp != null) {
                sinaSsoHandler.onResponse(baseResp);
            }
            // The activity closes after every response that reaches this method, whether or not
            // forwarding threw.
            finish();
        } catch (Exception e) {
            finish();
        }
    }

}
