/*
 * Collects share content through chained setters and, in share(), turns it into one Umeng
 * ShareAction that opens the share board. Platforms are mapped to SHARE_MEDIA through
 * PlatformMapper for the board's display list, and the listener is wrapped in a SocialListener.
 * Each content field is attached only when it is set. When custom buttons are supplied, a board
 * click callback rebuilds the whole share as a ShareBuilder through
 * LegacyShareManager.newLineShare and passes on the fields set here.
 */
package com.ixdevex.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.io.File;
import java.util.List;

/**
 * 创建分享
 */
public class ShareBuilder2 {
    private Activity activity;
    private String title;
    private String text;
    /**
     * share() attaches this value as a UMVideo, and ShareManager.shareWithBoard fills it from its
     * videoUrl argument.
     */
    private String imageUrl;
    private String mediaPath;
    private Bitmap bitmap;
    /**
     * Zero is the unset marker: share() attaches a resource image only for a non-zero id.
     */
    private int imageResId = 0;
    private List<ShareTarget> buttons;
    private ShareCallback listener;
    private Platform[] platforms;
    private View anchorView;
    private String targetUrl;

    protected ShareBuilder2(Activity activity) {
        this.activity = activity;
    }

    public ShareBuilder2 setTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareBuilder2 setText(String text) {
        this.text = text;
        return this;
    }

    public ShareBuilder2 setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public ShareBuilder2 setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
        return this;
    }

    public ShareBuilder2 setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public ShareBuilder2 setImageResId(int resId) {
        imageResId = resId;
        return this;
    }

    public ShareBuilder2 setButtons(List<ShareTarget> buttons) {
        this.buttons = buttons;
        return this;
    }

    public ShareBuilder2 setListener(ShareCallback listener) {
        this.listener = listener;
        return this;
    }

    public ShareBuilder2 setPlatforms(Platform[] platforms) {
        this.platforms = platforms;
        return this;
    }

    public ShareBuilder2 setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        return this;
    }

    public ShareBuilder2 setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }


    /**
     * Without an activity or a platform list the call returns quietly, so the listener receives no
     * callback at all.
     */
    public void share() {
        if (activity == null) {
            return;
        }

        if (platforms == null) {
            return;
        }

        // Builds the board's display list in the same order as platforms. An empty array is not
        // rejected here.
        SHARE_MEDIA[] shareMedias = new SHARE_MEDIA[platforms.length];
        for (int i = 0; i < platforms.length; i++) {
            shareMedias[i] = PlatformMapper.toShareMedia(platforms[i]);
        }
        ShareAction shareAction = new ShareAction(activity).setDisplayList(shareMedias).setCallback(new SocialListener(listener));

        if (!TextUtils.isEmpty(title)) {
            shareAction.withTitle(title);
        }
        if (!TextUtils.isEmpty(text)) {
            shareAction.withText(text);
        }

        if (mediaPath != null) {
            if (mediaPath.startsWith("http")) {
                shareAction.withMedia(new UMImage(activity, mediaPath));
            } else {
                shareAction.withMedia(new UMImage(activity, new File(mediaPath)));
            }
        }

        // Media are attached in the order path, bitmap, resource id, then imageUrl, and each field
        // that is set causes its own withMedia call.
        if (bitmap != null) {
            shareAction.withMedia(new UMImage(activity, bitmap));
        }

        if (imageResId != 0) {
            shareAction.withMedia(new UMImage(activity, imageResId));
        }

        if (imageUrl != null) {
            shareAction.withMedia(new UMVideo(imageUrl));
        }

        // With an anchor, the board is placed relative to that view with Gravity.BOTTOM. Otherwise
        // ShareAction's default placement applies.
        if (anchorView != null) {
            shareAction.withShareBoardDirection(anchorView, Gravity.BOTTOM);
        }

        if (targetUrl != null) {
            shareAction.withTargetUrl(targetUrl);
        }

        if (buttons != null && buttons.size() > 0) {
            for (ShareTarget button : buttons) {
                // The button keyword is the SHARE_MEDIA string of the mapped platform, which the
                // click callback below turns back into a SHARE_MEDIA. The title fills both text
                // arguments.
                shareAction.addButton(button.getUrl(), PlatformMapper.toShareMedia(button.getPlatform()).toString(),
                        button.getTitle(), button.getTitle());
            }
            // The click callback is installed only when custom buttons exist; without buttons, no
            // click callback is set.
            shareAction.setShareboardclickCallback(new ShareBoardlistener() {
                @Override
                public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                    // custom buttons arrive without a media, resolve it from the platform keyword
                    if (snsPlatform != null && share_media == null) {
                        share_media = SHARE_MEDIA.convertToEmun(snsPlatform.mKeyword);
                    }
                    if (share_media != null) {
                        // Each click starts a separate direct share for the chosen platform. It
                        // passes mediaPath as the image url, imageUrl as the video url, and the
                        // same listener and anchor.
                        LegacyShareManager
                                .newLineShare(activity)
                                .withTitle(title)
                                .withText(text)
                                .withPlatform(PlatformMapper.toPlatform(share_media))
                                .withListener(listener)
                                .withTargetUrl(targetUrl)
                                .withVideoUrl(imageUrl)
                                .withImageUrl(mediaPath)
                                .withBitmap(bitmap)
                                .withResId(imageResId)
                                .withShareBoardAnchor(anchorView)
                                .share();
                    }
                }
            });
        }
        shareAction.open();
    }
}
