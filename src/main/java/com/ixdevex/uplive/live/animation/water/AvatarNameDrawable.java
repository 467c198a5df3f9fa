/*
 * Shows the user's avatar and name above the center of the component it is placed in, holding
 * still for five seconds. Before the avatar is loaded, the name is shortened in the shared user
 * model.
 */
package com.ixdevex.uplive.live.animation.water;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.ixdevex.uplive.live.animation.FrameState;
import com.ixdevex.uplive.live.avatar.AvatarSprite;
import com.ixdevex.uplive.live.model.AnimationUserModel;
import com.facebook.drawee.drawable.RoundedBitmapDrawable;

/**
 * 头像，名称
 */
class AvatarNameDrawable extends AvatarSprite {
    @Override
    protected Drawable createDrawable() {
        return (Drawable) loadAvatar();
    }

    AvatarNameDrawable(Context context, AnimationUserModel user) {
        super(context, user);
    }

    @Override
    protected ValueAnimator createAnimator() {
        // Start and end frames are the same point, so the component never moves: it is shifted
        // left by half its content width and raised 70 dp.
        FrameState start = new FrameState(-getContentWidth() / 2, -dpToPx(70));
        ValueAnimator animation = ValueAnimator.ofObject(this, start, start);
        animation.setDuration(5000);

        return animation;
    }

    @Override
    protected RoundedBitmapDrawable loadAvatar() {
        // Names over six characters are cut to five plus an ellipsis, so "abcdefg" becomes
        // "abcde...". The change is written back into the user model itself.
        if (user.userName.length() > 6) {
            user.userName = user.userName.substring(0, 5) + "...";
        }
        return super.loadAvatar();
    }
}
