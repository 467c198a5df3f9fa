/*
 * Shows a bottom share sheet over a web page and reports the share result back to page JavaScript.
 * initView must run first: it builds the popup and the platform buttons. showShare then records
 * the per-platform share data and callback name, shows and dims the popup, and reveals the buttons
 * for platforms in the map. A tap routes through onClick to shareTo, which passes that platform's
 * data to LiveConstants.share. The result callback calls the named JavaScript function with a
 * success flag.
 */
package com.ixdevex.uplive.webview.share;

import android.content.Context;
import android.os.Build;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixdevex.common.Logger;
import com.ixdevex.share.Platform;
import com.ixdevex.share.ShareCallback;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BaseHolder;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.base.LiveConstants;
import com.ixdevex.uplive.model.live.LiveShareResponse;
import com.ixdevex.uplive.webview.WebViewPresenter;
import com.ixdevex.uplive.widget.PopWindowUtils;

import java.util.Map;

public class SharePopup extends BaseHolder implements View.OnClickListener {

    private PopupWindow popupWindow;
    private TextView cancelButton;
    private View qqButton;
    private View qzoneButton;
    private View wechatButton;
    private View wechatCircleButton;
    private View sinaButton;
    private View facebookButton;
    /**
     * View passed to initView; used only as the window token for showAtLocation.
     */
    private View anchorView;
    /**
     * Per-platform share payload: the response object plus the text content. It is replaced on
     * every showShare call and read later by shareTo.
     */
    private Map<Platform, Pair<LiveShareResponse, String>> shareMap;
    /**
     * JavaScript function to call with the share result; null or empty means no callback.
     */
    private String callbackName;
    private final WebViewPresenter webView;

    public SharePopup(BaseController manager, WebViewPresenter webView) {
        super(manager);
        this.webView = webView;
    }

    @Override
    public void initView(View view) {
        this.anchorView = view;
        View contentView = View.inflate(manager.getContext(), R.layout.pop_share, null);
        // PopWindowUtils gives the popup a non-null background, so dimBackground takes its branch
        // that climbs one extra parent.
        popupWindow = PopWindowUtils.buildPop(contentView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        cancelButton = (TextView) contentView.findViewById(R.id.cancel_button);
        qqButton = contentView.findViewById(R.id.popShareQQ);
        qzoneButton = contentView.findViewById(R.id.popShareQzone);
        wechatButton = contentView.findViewById(R.id.popShareWechat);
        wechatCircleButton = contentView.findViewById(R.id.popShareWechatCircle);
        sinaButton = contentView.findViewById(R.id.popShareSina);
        facebookButton = contentView.findViewById(R.id.popShareFB);

        cancelButton.setOnClickListener(this);
        qqButton.setOnClickListener(this);
        qzoneButton.setOnClickListener(this);
        wechatButton.setOnClickListener(this);
        wechatCircleButton.setOnClickListener(this);
        sinaButton.setOnClickListener(this);
        facebookButton.setOnClickListener(this);
    }

    public void showShare(Map<Platform, Pair<LiveShareResponse, String>> shareMap, String callbackName) {
        this.callbackName = callbackName;
        popupWindow.setAnimationStyle(R.style.popup_window_animation);
        // Offsets 0,0 with Gravity.BOTTOM pin the full-width sheet to the bottom edge of the
        // anchor's window.
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                Logger.debug("消失");
            }
        });
        // Runs after showAtLocation because the window views it climbs to are attached only once
        // the popup is shown.
        dimBackground(popupWindow);
        this.shareMap = shareMap;
        // The loop only makes buttons visible. A platform missing from the map leaves its button
        // at whatever visibility it already had, from the layout or an earlier call.
        if(shareMap != null) {
            for (Map.Entry<Platform, Pair<LiveShareResponse, String>> entry : shareMap.entrySet()) {
                Platform platform = entry.getKey();
                Pair<LiveShareResponse, String> share = entry.getValue();
                if(platform == Platform.QQ) {
                    qqButton.setVisibility(View.VISIBLE);
                } else if(platform == Platform.QZONE) {
                    qzoneButton.setVisibility(View.VISIBLE);
                } else if(platform == Platform.SINA) {
                    sinaButton.setVisibility(View.VISIBLE);
                } else if(platform == Platform.WEIXIN) {
                    wechatButton.setVisibility(View.VISIBLE);
                } else if(platform == Platform.WEIXIN_CIRCLE) {
                    wechatCircleButton.setVisibility(View.VISIBLE);
                } else if(platform == Platform.FACEBOOK) {
                    facebookButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The cancel button dismisses the popup; every other id maps to one platform and goes to
        // shareTo.
        switch (v.getId()) {
            case R.id.cancel_button:
                popupWindow.dismiss();
                break;

            case R.id.popShareSina:
                shareTo(Platform.SINA);
                break;

            case R.id.popShareWechat:
                shareTo(Platform.WEIXIN);
                break;

            case R.id.popShareWechatCircle:
                shareTo(Platform.WEIXIN_CIRCLE);
                break;

            case R.id.popShareQQ:
                shareTo(Platform.QQ);
                break;

            case R.id.popShareQzone:
                shareTo(Platform.QZONE);
                break;

            case R.id.popShareFB:
                shareTo(Platform.FACEBOOK);
                break;
        }
    }

    /**
     * Does nothing if no map was given or the platform has no entry, so a tapped button without
     * data is silently ignored.
     */
    private void shareTo(Platform platform) {
        if(shareMap != null) {
            Pair<LiveShareResponse, String> share = shareMap.get(platform);
            if(share != null) {
                LiveShareResponse response = share.first;
                String content = share.second;
                LiveConstants.share(manager, platform, response, content, new ShareCallback() {

                    @Override
                    public void onSuccess(Platform platform) {
                        // Only success dismisses the popup; on failure or cancel the sheet stays
                        // open so the user can pick another platform.
                        Logger.debug("分享成功: " + platform);
                        popupWindow.dismiss();
                        if(!TextUtils.isEmpty(callbackName)) {
                            // The JSON is wrapped in single quotes so the page function receives
                            // it as a JavaScript string literal, not an object.
                            webView.invokeJsFunctionWithArg(callbackName, "'{\"success\":1}'");
                        }
                    }

                    @Override
                    public void onFailure(Platform platform, Throwable t) {
                        Logger.debug("分享失败: " + platform);
                        t.printStackTrace();
                        if(!TextUtils.isEmpty(callbackName)) {
                            webView.invokeJsFunctionWithArg(callbackName, "'{\"success\":0}'");
                        }
                    }

                    @Override
                    public void onCancel(Platform platform) {
                        Logger.debug("分享取消: " + platform);
                        if(!TextUtils.isEmpty(callbackName)) {
                            webView.invokeJsFunctionWithArg(callbackName, "'{\"success\":0}'");
                        }
                    }
                });
            }
        }
    }

    /**
     * Dims the screen behind a shown popup by adding FLAG_DIM_BEHIND, with a 0.3 dim amount, to
     * its window's root view. If any lookup or cast throws, the exception is dropped and the popup
     * stays shown undimmed.
     */
    public static void dimBackground(PopupWindow mPopWin) {
        try{
            View container;
            // The root view depth depends on the setup. Without a background, the content view
            // itself is the root. A background adds one wrapper view. API 23 and later add one
            // more level, so the lookup climbs zero, one or two parents.
            if (mPopWin.getBackground() == null) {
                if (Build.VERSION.SDK_INT >= 23) {
                    container = (View) mPopWin.getContentView().getParent();
                } else {
                    container = mPopWin.getContentView();
                }
            } else {
                if (Build.VERSION.SDK_INT >= 23) {
                    container = (View) mPopWin.getContentView().getParent().getParent();
                } else {
                    container = (View) mPopWin.getContentView().getParent();
                }
            }
            Context context = mPopWin.getContentView().getContext();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            // The root of a popup window carries WindowManager.LayoutParams, so the flags can be
            // changed and reapplied through updateViewLayout.
            WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
            p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            p.dimAmount = 0.3f;
            wm.updateViewLayout(container, p);
        }catch (Exception ex){}
    }
}
