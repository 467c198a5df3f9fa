/*
 * Activity that receives WeChat pay result intents and forwards each one, both on creation and on
 * reuse through onNewIntent, to the shared pay action, which parses it and finishes this activity
 * after a response.
 */
package com.ixdevex.weixin.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.ixdevex.weixin.action.WeixinPayAction;

public class WXPayEntryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        try {
            WeixinPayAction.getInstance().onCreate(this);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            WeixinPayAction.getInstance().onNewIntent(intent);
        } catch (Exception e) {
        }
    }
}
