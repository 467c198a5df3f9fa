/*
 * Animated sprite showing a user's circular avatar with the user name to its right, both drawn
 * through the animation matrix. createDrawable returns null, so the base drawable stays empty and
 * draw is overridden to paint the avatar and the label directly. The avatar is filled in by the
 * image-loader callback, falling back to a bundled default image on failure, and nothing is drawn
 * for it until that callback has run. The label is built at once. Subclasses supply the animator.
 */
package com.ixdevex.uplive.live.avatar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.animation.drawable.AnimatedComponent;
import com.ixdevex.uplive.live.model.AnimationUserModel;
import com.ixdevex.uplive.live.widget.TextDrawable;
import com.ixdevex.uplive.util.ImageLoader;
import com.facebook.drawee.drawable.RoundedBitmapDrawable;

/**
 * 头像和用户名
 */
public abstract class AvatarSprite extends AnimatedComponent {

    protected RoundedBitmapDrawable avatarDrawable;

    protected BitmapDrawable bitmapDrawable;

    protected TextDrawable nameLabel;

    protected AnimationUserModel user;

    @Override
    protected Drawable createDrawable() {
        return loadAvatar();
    }

    public AvatarSprite(Context context, AnimationUserModel user) {
        super(context);
        this.user = user;
    }

    protected RoundedBitmapDrawable loadAvatar() {
        // Both callbacks build the same 20dp circular drawable; only its bitmap source differs.
        ImageLoader.loadBitmap(getContext(), user.avatar, new ImageLoader.BitmapCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                bitmapDrawable = new BitmapDrawable(getContext().getResources(), bitmap);
                avatarDrawable = RoundedBitmapDrawable.fromBitmapDrawable(getContext().getResources(), bitmapDrawable);
                avatarDrawable.setCircle(true);
                avatarDrawable.setBounds(createBounds());
            }

            @Override
            public void onFailure() {
                bitmapDrawable = (BitmapDrawable) getContext().getResources().getDrawable(R.mipmap.default_user);
                avatarDrawable = RoundedBitmapDrawable.fromBitmapDrawable(getContext().getResources(), bitmapDrawable);
                avatarDrawable.setCircle(true);
                avatarDrawable.setBounds(createBounds());
            }
        });
        nameLabel = new TextDrawable(getContext());
        nameLabel.setText(user.userName);
        nameLabel.setTextColor(Color.WHITE);
        nameLabel.setTextSize(14);
        nameLabel.setShadow(3, Color.BLACK);
        // The label starts 30dp from the origin, past the 20dp avatar, and is centred vertically
        // on y = 13dp. For example, a 40 px label at density 2 spans from 6 to 46.
        nameLabel.setBounds(new Rect(dpToPx(30), -nameLabel.getIntrinsicHeight() / 2 + dpToPx(13), nameLabel.getIntrinsicWidth() + dpToPx(30), nameLabel.getIntrinsicHeight() / 2 + dpToPx(13)));
        // Returning null keeps the base drawable empty, so prepare sets no bounds and the
        // inherited draw would paint nothing.
        return null;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The matrix steps repeat those of MatrixComponent.draw, but the avatar and label are
        // painted in place of the base drawable.
        if (started) {
            int save = canvas.getSaveCount();
            canvas.save();
            canvas.concat(getMatrix());
            if (avatarDrawable != null) {
                avatarDrawable.draw(canvas);
            }
            if (nameLabel != null) {
                nameLabel.draw(canvas);
            }
            canvas.restoreToCount(save);
        }
    }

    /**
     * The 30dp label offset plus the label width. It needs loadAvatar to have run so that
     * nameLabel exists.
     */
    protected int getContentWidth() {
        return dpToPx(30) + nameLabel.getIntrinsicWidth();
    }

    @Override
    protected Rect createBounds() {
        // A circle of 20dp centred vertically on the origin. For example, at density 2 this gives
        // (0, -20, 40, 20).
        int diameter = dpToPx(20);
        return new Rect(0, -diameter / 2, diameter, diameter / 2);
    }
}
