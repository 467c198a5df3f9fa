/*
 * Turns JSON payloads sent by the web page into app actions. Each handler parses the payload and
 * first calls the page's optional "receive" JavaScript function through WebViewPresenter. It then
 * opens a screen, posts a result event on the event bus, or builds per-platform share data for the
 * presenter's share popup. WebViewDelegate chooses the handler from the request prefix and passes
 * the text after "json=". Parse and runtime errors are printed and swallowed inside each handler,
 * so none reaches the caller.
 */
package com.ixdevex.uplive.webview;

import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.ixdevex.base.MessageHost;
import com.ixdevex.eventbus.EventBusHelper;
import com.ixdevex.share.Platform;
import com.ixdevex.uplive.base.BaseJsBridge;
import com.ixdevex.uplive.model.live.LiveShareResponse;
import com.ixdevex.uplive.model.mall.ExchangeDiamondEvent;
import com.ixdevex.uplive.model.mall.WithdrawEvent;
import com.ixdevex.uplive.profile.ui.DiamondListActivity;
import com.ixdevex.uplive.util.ActivityNavigator;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WebJsBridge extends BaseJsBridge {

    public WebJsBridge(MessageHost host) {
        super(host);
    }

    public void handleWindowMessage(WebViewPresenter presenter, String path) {
        try {
            // The receive callback fires before the key is examined, so the page is called back
            // even when the key matches no case.
            JSONObject jo = new JSONObject(path);
            String key = jo.optString("key");
            String receive = jo.optString("receive");
            if (!TextUtils.isEmpty(receive)) {
                presenter.invokeJsFunction(receive);
            }
            // optString returns "" for a missing key, so the switch never sees null; an unmatched
            // key does nothing more.
            switch (key) {
                case "pay":
                    ActivityNavigator.startActivity(host.activity, DiamondListActivity.class);
                    break;
                case "profile":
                    // Example: {"key":"profile","receive":"cb","extend":{"uid":42}} calls cb() and
                    // then opens profile 42; a uid that is 0, negative or missing opens nothing.
                    JSONObject extend = (JSONObject) jo.opt("extend");
                    long uid = extend.optLong("uid");
                    if (uid > 0) {
                        ActivityNavigator.startProfile(host.activity, uid);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void handleWithdrawResult(WebViewPresenter presenter, String path) {
        try {
            JSONObject jo = new JSONObject(path);
            String receive = jo.optString("receive");
            if (!TextUtils.isEmpty(receive)) {
                presenter.invokeJsFunction(receive);
            }
            // optInt yields 0 when "success" is absent or is not a number, so such payloads post a
            // WithdrawEvent carrying 0.
            int success = jo.optInt("success");
            EventBusHelper.post(new WithdrawEvent(success));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void handleExchangeResult(WebViewPresenter presenter, String path) {
        try {
            JSONObject jo = new JSONObject(path);
            String receive = jo.optString("receive");
            if (!TextUtils.isEmpty(receive)) {
                presenter.invokeJsFunction(receive);
            }
            // Same shape as the withdraw result, but the value goes out as an
            // ExchangeDiamondEvent.
            int success = jo.optInt("success");
            EventBusHelper.post(new ExchangeDiamondEvent(success));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享数据
     * <p/>
     * params							String()
     * params:{
     * receive:	回调方法（立即执行），
     * jsCallback:分享结果回调,
     * platform : {
     * qq:{	qq好友分享参数},
     * qzone:{	qq空间分享参数},
     * wechat_friends :{	微信好友参数},
     * wechat_circle:{	微信朋友圈参数},
     * sina:{	微博分享参数},
     * fb:{	facebook参数}
     * }
     * }
     */
    public void handleShare(WebViewPresenter presenter, String path) {
        try {
            // Only this handler URL-decodes the payload before parsing it; the other handlers
            // parse the text as given.
            JSONObject jo = new JSONObject(URLDecoder.decode(path, "utf-8"));
            String receive = jo.optString("receive");
            if (!TextUtils.isEmpty(receive)) {
                presenter.invokeJsFunction(receive);
            }
            // Empty string when absent; it is handed to the share popup as the name of the result
            // callback.
            String jsCallback = jo.optString("jsCallback");

            JSONObject platforms = jo.optJSONObject("platform");
            // Without a platform object nothing is shared. Platforms missing from the object are
            // left out of the map, so only the ones the page supplied reach the presenter.
            if (platforms != null) {
                JSONObject qq = platforms.optJSONObject("qq");
                JSONObject qzone = platforms.optJSONObject("qzone");
                JSONObject wechat_friends = platforms.optJSONObject("wechat_friends");
                JSONObject wechat_circle = platforms.optJSONObject("wechat_circle");
                JSONObject sina = platforms.optJSONObject("sina");
                JSONObject fb = platforms.optJSONObject("fb");

                Map<Platform, Pair<LiveShareResponse, String>> platformShare = new HashMap<>();
                putShareData(qq, platformShare, Platform.QQ);
                putShareData(qzone, platformShare, Platform.QZONE);
                putShareData(wechat_friends, platformShare, Platform.WEIXIN);
                putShareData(wechat_circle, platformShare, Platform.WEIXIN_CIRCLE);
                putShareData(sina, platformShare, Platform.SINA);
                putShareData(fb, platformShare, Platform.FACEBOOK);
                presenter.shareContent(platformShare, jsCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one map entry. Title, url and desc come from the platform object, desc fills both the
     * description and the content, and imageUrl becomes the pair's second value. Missing fields
     * become empty strings, and a null object adds nothing.
     */
    private void putShareData(JSONObject job, Map<Platform, Pair<LiveShareResponse, String>> platformShare, Platform platform) {
        if (job != null) {
            LiveShareResponse shareResponse = new LiveShareResponse();
            shareResponse.setTitle(job.optString("title"));
            shareResponse.setUrl(job.optString("url"));
            shareResponse.setDesc(job.optString("desc"));
            shareResponse.setContent(job.optString("desc"));
            platformShare.put(platform, Pair.create(shareResponse, job.optString("imageUrl")));
        }
    }
}
