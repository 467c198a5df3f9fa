package com.ixdevex.uplive.webview;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.PageContext;
import com.ixdevex.base.PageView;
import com.ixdevex.uplive.base.BaseController;

public class WebViewDelegate extends BaseController {

    private WebViewPresenter presenter;
    private WebJsBridge jsBridge;

    public WebViewDelegate(PageContext pageContext, LayoutInflater inflater, ViewGroup container) {
        super(pageContext, inflater, container);
        presenter = new WebViewPresenter(this, inflater, container);
        jsBridge = new WebJsBridge(this);
    }

    @Override
    public void handleMessage(Message msg) {
        String path = (String) msg.obj;
        String postfix = path.substring(path.indexOf("json=") + 5);
        String prefix = path.substring(0, path.indexOf("?") + 1);
        switch (prefix) {
            case "uplive://goWindow?":
                jsBridge.handleWindowMessage(presenter, postfix);
                break;
            case "uplive://sharePage?":
                jsBridge.handleShare(presenter,postfix);
                break;
            case "uplive://h5cash?":
                jsBridge.handleWithdrawResult(presenter, postfix);
                break;
            case "uplive://h5payment?":
                jsBridge.handleExchangeResult(presenter, postfix);
                break;
            case "uplive://closeWindow?":
                // The web view is destroyed before the activity finishes.
                presenter.destroyWebView();
                activity.finish();
                break;
            default:
                break;
        }

    }

    @Override
    public PageView getPageView() {
        return presenter;
    }
}
