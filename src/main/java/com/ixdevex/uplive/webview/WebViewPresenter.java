package com.ixdevex.uplive.webview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.ixdevex.common.Logger;
import com.ixdevex.share.Platform;
import com.ixdevex.uplive.app.AppConfig;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BasePresenter;
import com.ixdevex.uplive.base.TitleBar;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.model.live.LiveShareResponse;
import com.ixdevex.uplive.util.AppUtil;
import com.ixdevex.uplive.webview.share.SharePopup;

import java.util.Map;

public class WebViewPresenter extends BasePresenter implements TitleBar.Listener {
    private TitleBar titleBar;
    private WebView webView;
    private ProgressBar progressBar;
    /**
     * Pending single-file callback from openFileChooser; it is answered and cleared for request
     * code 101.
     */
    private ValueCallback<Uri> uploadCallback;
    Uri fallbackUri;
    /**
     * Pending multi-file callback from onShowFileChooser; it is answered and cleared for request
     * code 102.
     */
    private ValueCallback<Uri[]> uploadCallbacks;
    /**
     * Passed-in title; when it is empty, the page's own title fills the title bar.
     */
    private String title;
    /**
     * Set from the intent. configureWebSettings may append a language fragment to it before
     * loading, and shouldInterceptRequest compares pageHost with this URL's host.
     */
    private String url;
    private SharePopup shareHelper;
    // The host of the page now showing; only pages of the host that was opened use the bridge.
    private volatile String pageHost;

    /**
     * Only inflates the layout here; the views are looked up later in initViews.
     */
    public WebViewPresenter(@NonNull BaseController controller, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(controller, inflater, container);
        this.inflateLayout(R.layout.common_webview, inflater, container);
    }

    @Override
    public void initViews() {
        // Must run first, because title and url are used by the title bar setup and by the final
        // load below.
        readWebViewArguments();
        titleBar = new TitleBar(rootView, controller.getActivity());
        titleBar.setListener(this);
        if (!TextUtils.isEmpty(title))
            titleBar.setTitle(title);
        shareHelper = new SharePopup(controller, this);
        shareHelper.initView(rootView);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        this.webView = (WebView) rootView.findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String path) {
                try {
                    Logger.debugWithTag("webview.shouldInterceptRequest", path);
                    if (!TextUtils.isEmpty(path) && path.startsWith("uplive://")
                            && TextUtils.equals(pageHost, Uri.parse(url).getHost())) {
                        // The message only reports the request; returning super's value still lets
                        // the WebView load it normally.
                        controller.sendMessage(controller.obtainMessage(0, path));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return super.shouldInterceptRequest(view, path);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    Logger.debugWithTag("webview.shouldOverrideUrlLoading", url);
                    if (!TextUtils.isEmpty(url) && !url.startsWith("uplive://")) {
                        view.loadUrl(url);
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Updated for each new page so that the host check follows navigation; the field
                // is volatile because the WebView calls shouldInterceptRequest on a background
                // thread.
                pageHost = Uri.parse(url).getHost();
                Logger.debugWithTag("webview.onPageStarted", url);
                progressBar.setVisibility(View.VISIBLE);
            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Logger.debugWithTag("webview.onPageFinished", url);
                // A page title is shown only when no title was passed in, and a title beginning
                // with "http" is never shown.
                if (TextUtils.isEmpty(title)) {
                    String t = view.getTitle();
                    if (!TextUtils.isEmpty(t) && !t.startsWith("http")) {
                        titleBar.setTitle(view.getTitle());
                    }
                }
                progressBar.setVisibility(View.GONE);
            }


        });
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                Logger.debugWithTag("webview.onProgressChanged", "" + progress);
                // At 100 the bar hides; below that, the bar shows and displays the current value.
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(progress);
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // WebViewPresenter.this.title is the passed-in title, while the parameter title is
                // the page's own.
                if (TextUtils.isEmpty(WebViewPresenter.this.title)) {
                    if (!TextUtils.isEmpty(title) && !title.startsWith("http")) {
                        titleBar.setTitle(title);
                    }
                }
            }

            public boolean onConsoleMessage(ConsoleMessage cm) {
                // Console output goes both to the debug log and to AppUtil.writeLog, formatted as
                // source, line and message.
                if (cm.message() != null) {
                    Logger.debugWithTag("webview", String.format("%s: Line %d : %s", cm.sourceId(), cm.lineNumber(), cm.message()));
                    AppUtil.writeLog(String.format("%s: Line %d : %s", cm.sourceId(), cm.lineNumber(), cm.message()));
                }
                return super.onConsoleMessage(cm);
            }

            public void openFileChooser(ValueCallback<Uri> uploadFile) {
                openFileChooser(uploadFile, "*/*");
            }

            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
                openFileChooser(uploadFile, acceptType, null);
            }

            // The callback is stored before the chooser starts so the result can reach it; the
            // chooser asks for any openable content under request code 101, which
            // handleFileChooserResult matches.
            public void openFileChooser(ValueCallback<Uri> uploadCallback, String acceptType, String capture) {
                WebViewPresenter.this.uploadCallback = uploadCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                if (WebViewPresenter.this.controller != null) {
                    controller.fragment.startActivityForResult(Intent.createChooser(intent, WebViewPresenter.this.controller.activity.getString(R.string.profile_photo_select)), 101);
                }

            }

            // Returning true tells the WebView that this code will answer filePathCallback, which
            // handleFileChooserResult does for request code 102.
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                openChooserForMultiple(filePathCallback);
                return true;
            }

            private void openChooserForMultiple(final ValueCallback<Uri[]> filePathCallback) {
                WebViewPresenter.this.uploadCallbacks = filePathCallback;
                Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
                contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
                contentSelectionIntent.setType("*/*");
                if (WebViewPresenter.this.controller != null) {
                    controller.fragment.startActivityForResult(Intent.createChooser(contentSelectionIntent, WebViewPresenter.this.controller.activity.getString(R.string.profile_photo_select)), 102);
                }
            }

            public ValueCallback<Uri> getUploadCallback() {
                return WebViewPresenter.this.uploadCallback;
            }
        });

        webView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Back moves through the page history while it has entries; otherwise returning
                // false leaves the key to the activity.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        // 返回键退回
                        webView.goBack();// 后退
                        return true;
                    }
                }
                return false;
            }
        });

        // Runs before loadUrl, so any language fragment it appends to url is part of the first
        // load.
        configureWebSettings();
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * Expects the launching intent to carry a WebViewModel under the "webView" extra.
     */
    private void readWebViewArguments() {
        Intent intent = controller.getActivity().getIntent();
        WebViewModel webViewModel = intent.getParcelableExtra("webView");
        url = webViewModel.getUrl();
        title = webViewModel.getTitle();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void configureWebSettings() {
        // If any setting call throws, the error is printed and every setting after it is skipped.
        try {
            WebSettings webSettings = webView.getSettings();
            if (webSettings != null) {
                webSettings.setJavaScriptEnabled(true);

                //用于设置是否允许通过JavaScript中的window.open()打开新窗口。
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                //Web页面布局算法
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

                //缩放(zoom)控件的使用
                webSettings.setBuiltInZoomControls(false);
                webSettings.setSupportZoom(false);

                webSettings.setUseWideViewPort(true);

                webSettings.setLoadWithOverviewMode(true);

                // On API 19 and later, text autosizing replaces the NORMAL layout set above, and
                // cached pages are used before the network.
                if (Build.VERSION.SDK_INT >= 19) {
                    // 自适应屏幕
                    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
                    webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                }
                /*
                LOAD_CACHE_ELSE_NETWORK
只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据
                 */
                webSettings.setLoadsImagesAutomatically(true);

                webSettings.setAllowFileAccess(true);
                if ("zh-CN".equals(AppConfig.language)) {
                    webSettings.setUserAgentString(webSettings.getUserAgentString() + "  uplive/1.5.3 (channel/" + AppConfig.channel + ")");
                } else {
                    if (!TextUtils.isEmpty(url)) {
                        if (url.contains("#")) {
                            url += "&#pl=uplive&language=" + AppConfig.language;
                        } else {
                            url += "#pl=uplive&language=" + AppConfig.language;
                        }
                    }
                }
                Logger.debugWithTag("webview.UserAgent", webSettings.getUserAgentString());

                // save form data
                webSettings.setSaveFormData(true);
                // enable Web Storage: localStorage, sessionStorage
                webSettings.setDomStorageEnabled(true);
                webSettings.setDatabaseEnabled(true);
                webSettings.setAppCacheEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls a global JavaScript function with no arguments; for "cb" it loads javascript:cb().
     */
    public void invokeJsFunction(String function) {
        if (this.webView != null) {
            this.webView.loadUrl("javascript:" + function + "()");
        }
    }

    /**
     * The json text goes between the parentheses unchanged: f with {"a":1} loads
     * javascript:f({"a":1}), and a null json gives javascript:f().
     */
    public void invokeJsFunctionWithArg(String function, String json) {
        if (this.webView != null) {
            StringBuilder builder = new StringBuilder();
            builder.append("javascript:").append(function).append("(");
            builder.append(json == null ? "" : json).append(")");
            this.webView.loadUrl(builder.toString());
        }
    }

    /**
     * Clears the cache, disk files included, removes child views, and then destroys the view. It
     * is called from onDestroy, from the close menu item and from the closeWindow bridge request.
     */
    public void destroyWebView() {
        try {
            if (this.webView != null) {
                this.webView.clearCache(true);
                this.webView.removeAllViews();
                this.webView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        // A cancel delivers null, and success delivers the returned data URI; the callback is
        // cleared afterwards, so a repeated result is ignored.
        if (requestCode == 101) {
            if (null == uploadCallback)
                return;
            Uri result = null;
            if (resultCode == Activity.RESULT_OK) {
                if (null == intent) {
                    result = fallbackUri;
                } else {
                    result = intent.getData();
                }
            }
            uploadCallback.onReceiveValue(result);
            uploadCallback = null;
        } else if (requestCode == 102) {
            if (uploadCallbacks == null)
                return;
            Uri results = null;
            if (null != intent && resultCode == Activity.RESULT_OK)
                results = intent.getData();
            if (results != null) {
                uploadCallbacks.onReceiveValue(new Uri[]{results});
            } else {
                uploadCallbacks.onReceiveValue(new Uri[0]);
            }
            uploadCallbacks = null;
        }
    }

    /**
     * Hands the per-platform share data and the page's result callback name to SharePopup.
     */
    public void shareContent(Map<Platform, Pair<LiveShareResponse, String>> platformShare, String callback) {
        this.shareHelper.showShare(platformShare, callback);
    }

    @Override
    public void handleMenuItem(MenuItem item) {
        switch (item.getItemId()) {
            // Close destroys the web view, relaunches the splash screen if the app is not running,
            // and then finishes the activity.
            case R.id.action_close:
                destroyWebView();
                ComWebViewActivity.restartToSplash(controller.getActivity());
                controller.getActivity().finish();
                break;
            default:
                break;
        }
    }
}
