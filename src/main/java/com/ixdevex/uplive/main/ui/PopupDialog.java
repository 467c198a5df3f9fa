/*
 * A dialog that cannot be cancelled, showing a PopupModel's image and a close button, and
 * recording a browse event each time it is shown. When the popup has a jump URL, tapping the image
 * records a click event tagged with the user's country code, opens either a profile or a web view,
 * and dismisses the dialog. Both the image tap and the close button set the popup's type to -1 and
 * store it with saveOrUpdate. A tap with no jump URL therefore still stores the popup but leaves
 * the dialog open.
 */
package com.ixdevex.uplive.main.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ixdevex.uplive.analytics.EventData;
import com.ixdevex.uplive.analytics.EventTracker;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.model.preload.PopupModel;
import com.ixdevex.uplive.util.ActivityNavigator;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import com.ixdevex.uplive.webview.WebViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.Map;

import org.xutils.ex.DbException;

public class PopupDialog extends Dialog {
    private SimpleDraweeView imageView;

    public PopupDialog(final Context context, final PopupModel popup) {
        super(context, R.style.popupdialog);

        LayoutInflater inflater = getLayoutInflater();

        // Inflated against a parent, the layout keeps its own size, and the dialog takes it.
        View layout = inflater.inflate(R.layout.popupdialog, new FrameLayout(context), false);
        addContentView(layout, layout.getLayoutParams());

        imageView = (SimpleDraweeView) layout.findViewById(R.id.ivImage);
        imageView.setImageURI(popup.getPopupImageUrl());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 打开跳转的，并把当前弹出数据删除了
                if (!TextUtils.isEmpty(popup.getJumpUrl())) {
                    Map<String, String> params = new HashMap<>();
                    // key_1 carries the country code, the same parameter that show() sends with
                    // the browse event.
                    params.put("key_1", UserPrefs.getCountryCodeValue());
                    EventTracker.trackEventWithParams(new EventData(getContext(), "e_explore_hot_pop_click", params));
                    String url = popup.getJumpUrl();
                    // A URL made only of digits is read as a profile id; for example, "12345"
                    // opens profile 12345. Any other URL goes to ComWebViewActivity in a
                    // WebViewModel under the "webView" key.
                    if (url.matches("[0-9]+")) {
                        ActivityNavigator.startProfile(getContext(), Long.parseLong(url));
                    } else {
                        WebViewModel model = new WebViewModel();
                        model.setUrl(url);
                        ActivityNavigator.startActivityWithParcelable(PopupDialog.this.getContext(), ComWebViewActivity.class, "webView", model);
                    }
                    PopupDialog.this.dismiss();
                }
                try {
                    // Runs whether or not a jump URL exists; a DbException is only printed, so the
                    // tap handler finishes normally.
                    popup.setType(-1);
                    UserPrefs.getDb(UserPrefs.getDbFileName()).saveOrUpdate(popup);
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        });

        // With both flags off, the only dismiss calls in this class come from the image tap with a
        // URL and from the close button.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        layout.findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before saving, so the dialog closes even if the save throws.
                PopupDialog.this.dismiss();
                try {
                    popup.setType(-1);
                    UserPrefs.getDb(UserPrefs.getDbFileName()).saveOrUpdate(popup);
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        });


    }

    @Override
    public void show() {
        // The browse event is sent before super.show(), once for every show call.
        Map<String, String> params = new HashMap<>();
        params.put("key_1", UserPrefs.getCountryCodeValue());
        EventTracker.trackEventWithParams(new EventData(getContext(), "e_explore_hot_pop_browse", params));

        super.show();
    }

}
