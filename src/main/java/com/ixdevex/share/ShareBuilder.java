/*
 * Collects share content and a target platform through chained with* setters and sends it when
 * share() is called. The Umeng and Facebook paths wrap the ShareCallback in SocialListener, so
 * their results arrive through its SHARE_MEDIA callbacks mapped back to Platform. The LINE path
 * reports only failures to the callback, and COPY_LINK reports only success. isLineInstalled is a
 * separate check the caller can run before choosing LINE.
 */
package com.ixdevex.share;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.ixdevex.share.facebook.FacebookHelper;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;

import java.io.File;

public class ShareBuilder {
    private Activity activity;
    private View anchorView;

    private Platform platform;

    private String title;
    private String text;
    private String videoUrl;
    private String imageUrl;
    private Bitmap bitmap;
    /**
     * 0 means no resource image, and shareWithUmeng then adds none.
     */
    private int resId = 0;
    private String targetUrl;

    private ShareCallback listener;

    /**
     * Instances are created only from within this package.
     */
    protected ShareBuilder(Activity activity) {
        this.activity = activity;
    }

    public ShareBuilder withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareBuilder withText(String text) {
        this.text = text;
        return this;
    }

    public ShareBuilder withVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        return this;
    }

    public ShareBuilder withImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public ShareBuilder withBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public ShareBuilder withResId(int resId) {
        this.resId = resId;
        return this;
    }

    public ShareBuilder withListener(ShareCallback listener) {
        this.listener = listener;
        return this;
    }

    public ShareBuilder withPlatform(Platform platform) {
        this.platform = platform;
        return this;
    }

    public ShareBuilder withShareBoardAnchor(View anchorView) {
        this.anchorView = anchorView;
        return this;
    }

    public ShareBuilder withTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    public void share() {
        // Without an activity or a platform, share returns silently and the listener is never
        // called.
        if (activity == null) return;
        if (this.platform == null) return;

        // LINE is sent through an intent, FACEBOOK through FacebookHelper, and COPY_LINK puts the
        // target url on the clipboard. All other platforms go through ShareAction.
        if (platform == Platform.LINE)
            shareOnLine();
        else if (platform == Platform.COPY_LINK) {
            ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                    .setPrimaryClip(ClipData.newPlainText(this.title, this.targetUrl));
            // Success is reported as soon as the clip is set; the title becomes the clip's label.
            if (this.listener != null)
                this.listener.onSuccess(Platform.COPY_LINK);
        }
        else if (platform == Platform.FACEBOOK)
            FacebookHelper.getInstance().createShareBuilder()
                    .setTitle(this.title).setText(this.text)
                    .setContentUrl(this.videoUrl).setFallbackUrl(this.targetUrl)
                    .setImageUrl(this.imageUrl).setBitmap(this.bitmap)
                    // a link share has no place for a resource image, so resId is not passed on
                    .setListener(new SocialListener(this.listener))
                    .share(activity);
        else
            shareWithUmeng();
    }

    private void shareWithUmeng() {
        // Reached only for platforms other than LINE, COPY_LINK and FACEBOOK.
        SHARE_MEDIA pl = PlatformMapper.toShareMedia(platform);

        ShareAction action = new ShareAction(activity)
                .setCallback(new SocialListener(listener));

        // An empty title or text is not passed to the action at all.
        if (!TextUtils.isEmpty(this.title)) {
            action.withTitle(this.title);
        }
        action.setPlatform(pl);
        if (!TextUtils.isEmpty(this.text))
            action.withText(this.text);

        // A url starting with "http" is loaded as a remote image; any other value, such as
        // /sdcard/a.png, is read as a local file path.
        if (!TextUtils.isEmpty(this.imageUrl)) {
            UMImage thumb = (imageUrl.startsWith("http")) ?
                    new UMImage(activity, imageUrl)
                    : new UMImage(activity, new File(imageUrl));
            action.withMedia(thumb);
        }

        // Media are added independently, so every one that is set is passed, in the order url
        // image, bitmap, resource, video.
        if (this.bitmap != null) {
            action.withMedia(new UMImage(activity, this.bitmap));
        }

        if (this.resId != 0) {
            action.withMedia(new UMImage(activity, resId));
        }

        if (!TextUtils.isEmpty(this.videoUrl)) {
            action.withMedia(new UMVideo(this.videoUrl));
        }

        if (this.anchorView != null) {
            action.withShareBoardDirection(this.anchorView, Gravity.BOTTOM);
        }

        if (!TextUtils.isEmpty(this.targetUrl)) {
            action.withTargetUrl(this.targetUrl);
        }

        action.share();
    }

    private void shareOnLine() {
        try {
            Intent intent = new Intent();
            Uri uri = null;
            // An image url wins over targetUrl and goes into the uri unencoded, while targetUrl is
            // encoded, so "a b" becomes "a%20b"; with neither set the intent carries no data.
            if (!TextUtils.isEmpty(this.imageUrl)) {
                uri = Uri.parse("line://msg/image/" + this.imageUrl);
            } else if (!TextUtils.isEmpty(this.targetUrl)) {
                uri = Uri.parse("line://msg/text/" + Uri.encode(this.targetUrl));
            }
            intent.setData(uri);
            // Only an exception thrown here reaches the listener; success and cancel are not
            // reported on this path.
            this.activity.startActivity(intent);
        } catch (Exception e) {
            if (this.listener != null)
                this.listener.onFailure(Platform.LINE, e);
        }
    }

    public static boolean isLineInstalled(Context context) {
        boolean isInstall = false;
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which
            // becomes false.
            isInstall = (context.getPackageManager().getPackageInfo("jp.naver.line.android", 0) != null);
        } catch (PackageManager.NameNotFoundException localNameNotFoundException) {
            isInstall = false;
        }
        return isInstall;
    }
}
