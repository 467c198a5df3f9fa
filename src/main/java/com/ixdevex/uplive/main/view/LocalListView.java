/*
 * Shows one page of lives with a bar of banner images above it, and rebuilds that bar from each
 * page it receives. setLiveList(LiveListModels, boolean) redraws the banners first. It then passes
 * the page's lives to the inherited setLiveList overload, or calls the inherited setState with
 * false when the page carries no list. rootView and context are inherited fields.
 */
package com.ixdevex.uplive.main.view;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.model.live.BannerModel;
import com.ixdevex.uplive.model.live.LiveListModels;
import com.ixdevex.uplive.util.ActivityNavigator;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import com.ixdevex.uplive.webview.WebViewModel;

/**
 * The lives of the user's own country, paged, with the banners over them.
 */
public class LocalListView extends FocusLivePresenter {

    public LocalListView(BaseController controller, LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent);
    }

    /**
     * A page without lives is the list's end, or an empty list.
     */
    public void setLiveList(LiveListModels models, boolean append) {
        // Runs for appended pages too, so an appended page whose reply has no banners hides the
        // bar.
        setBanners(models);
        if (models.getLiveListModels() == null) {
            setState(false, append);
        } else {
            // Calls the inherited overload that takes the List, chosen by parameter type, so this
            // is not recursion.
            setLiveList(models.getLiveListModels(), append);
        }
    }

    /**
     * A banner opens the profile of an all-digit jump, and any other jump in the web view.
     */
    private void setBanners(LiveListModels models) {
        LinearLayout bannerBar = (LinearLayout) rootView.findViewById(R.id.bannerBar);
        // Clears the previous page's images first, so repeated calls never stack banners.
        bannerBar.removeAllViews();
        // Only a null list hides the bar; an empty list leaves it visible with no images.
        bannerBar.setVisibility(models.getBannerModels() == null ? View.GONE : View.VISIBLE);
        if (models.getBannerModels() == null) {
            return;
        }
        for (final BannerModel banner : models.getBannerModels()) {
            SimpleDraweeView image = new SimpleDraweeView(context);
            image.setImageURI(Uri.parse(banner.getImages()));
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The pattern needs at least one digit: a jump of 12345 opens uid 12345's
                    // profile, while an empty jump goes to the web view.
                    if (banner.getJump().matches("[0-9]+")) {
                        ActivityNavigator.startProfile(context, Long.parseLong(banner.getJump()));
                    } else {
                        WebViewModel model = new WebViewModel();
                        model.setUrl(banner.getJump());
                        ActivityNavigator.startActivityWithParcelable(context, ComWebViewActivity.class, "webView", model);
                    }
                }
            });
            // Width 0 with weight 1 splits the bar evenly, so three banners each take a third of
            // its width at full height.
            bannerBar.addView(image, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
    }
}
