/*
 * Draws a user's avatar as a circle loaded from a URL in the background. createDrawable starts the
 * load and returns null, so nothing is drawn at first. A loader callback then builds a circular
 * RoundedBitmapDrawable from the fetched bitmap, or from the default user image on failure. It
 * sets that drawable's bounds and hands it to setDrawable. draw paints only that rounded drawable
 * and skips every frame while it is still null.
 */
package com.ixdevex.uplive.live.animation.chest;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.animation.drawable.DrawableComponent;
import com.ixdevex.uplive.util.ImageLoader;
import com.facebook.drawee.drawable.RoundedBitmapDrawable;

public class AvatarView extends DrawableComponent {

    private String avatarUrl;

    /**
     * Stays null until either loader callback runs; draw checks it on each frame.
     */
    RoundedBitmapDrawable roundedDrawable;

    private BitmapDrawable bitmapDrawable;

    @Override
    protected Drawable createDrawable() {
        return loadAvatar();
    }

    public AvatarView(Context context, String avatarUrl) {

        super(context);
        this.avatarUrl = avatarUrl;
    }

    // Loads asynchronously; the drawable is set once the bitmap (or the default avatar) is available.
    protected RoundedBitmapDrawable loadAvatar() {

        // The callbacks run after this method has already returned null, so whoever calls
        // createDrawable first receives no drawable.
        ImageLoader.loadBitmap(getContext(), avatarUrl, new ImageLoader.BitmapCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                bitmapDrawable = new BitmapDrawable(getContext().getResources(), bitmap);
                roundedDrawable = RoundedBitmapDrawable.fromBitmapDrawable(getContext().getResources(), bitmapDrawable);
                roundedDrawable.setCircle(true);
                // The drawable did not exist when createDrawable returned, so it gets its bounds
                // here before being handed over.
                roundedDrawable.setBounds(createBounds());
                setDrawable(roundedDrawable);
            }

            @Override
            public void onFailure() {
                // The cast requires the default user resource to be a BitmapDrawable; any other
                // drawable type throws ClassCastException.
                bitmapDrawable = (BitmapDrawable) getContext().getResources().getDrawable(R.mipmap.default_user);
                roundedDrawable = RoundedBitmapDrawable.fromBitmapDrawable(getContext().getResources(), bitmapDrawable);
                roundedDrawable.setCircle(true);
                roundedDrawable.setBounds(createBounds());
                setDrawable(roundedDrawable);
            }
        });

        return null;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (roundedDrawable != null) roundedDrawable.draw(canvas);
    }

    @Override
    protected Rect createBounds() {
        // Places a 50dp square centred horizontally on the origin, with its centre 70dp above it;
        // if dpToPx(50) is 100 and dpToPx(70) is 140, the rect is (-50, -190, 50, -90).
        int base = -dpToPx(70);
        int size = dpToPx(50);
        return new Rect(size / -2, size / -2 + base, size / 2, size / 2 + base);
    }
}
