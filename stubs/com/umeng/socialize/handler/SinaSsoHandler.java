// Stand-in for Umeng social's SinaSsoHandler: hands Weibo share responses back; no share is pending here, since shares report at once.
package com.umeng.socialize.handler;

import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.umeng.socialize.PlatformConfig;

public class SinaSsoHandler extends UMSSOHandler {
    /**
     * Both arguments are ignored here, whereas Umeng's handler sets up the Weibo SDK with the
     * platform's app key.
     */
    public void onCreate(Context context, PlatformConfig.Platform platform) {
    }

    public IWeiboShareAPI getWbHandler() {
        return new IWeiboShareAPI() {
            @Override
            public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response response) {
                if (intent == null || response == null || !intent.hasExtra("_weibo_resp_errcode")) return false;
                BaseResponse resp = new BaseResponse();
                resp.errCode = intent.getIntExtra("_weibo_resp_errcode", 0);
                resp.errMsg = intent.getStringExtra("_weibo_resp_errstr");
                response.onResponse(resp);
                return true;
            }
        };
    }

    public void onResponse(BaseResponse response) {
    }
}
