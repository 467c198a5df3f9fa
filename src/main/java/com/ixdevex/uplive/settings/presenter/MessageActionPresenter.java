/*
 * Backs a settings page whose view posts two actions, open a URL or close the page; handleMessage
 * carries them out and ignores every other code.
 */
package com.ixdevex.uplive.settings.presenter;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.PageContext;
import com.ixdevex.base.PageView;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.app.SdkBootstrap;
import com.ixdevex.uplive.settings.constant.SettingsEvents;
import com.ixdevex.uplive.settings.dc.MessageActionView;

public class MessageActionPresenter extends BaseController {
    MessageActionView view;

    public MessageActionPresenter(PageContext fragment, LayoutInflater inflater, ViewGroup root) {
        super(fragment, inflater, root);
        view = new MessageActionView(this, inflater, root);
        setPageView(view);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case SettingsEvents.SETTINGS_OPEN:
                // open the given url
                String url = (String) msg.obj;
                SdkBootstrap.openUrl(activity, url);
                break;
            case SettingsEvents.SETTINGS_CLOSE:
                // close the page
                if (fragment.getActivity() != null) {
                    fragment.getActivity().finish();
                }
                break;
        }
    }

    @Override
    public PageView getPageView() {
        return view;
    }
}
