/*
 * Draws an image fetched from a URL, centred horizontally below the origin. createDrawable starts
 * the load and returns null. On success the bitmap is wrapped, given its bounds and passed to
 * setDrawable. On failure nothing is set, so draw paints nothing.
 */
package com.ixdevex.uplive.live.animation.chest;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import com.ixdevex.uplive.live.animation.drawable.DrawableComponent;
import com.ixdevex.uplive.util.ImageLoader;
import com.facebook.drawee.drawable.RoundedBitmapDrawable;

public class UrlImageView extends DrawableComponent {

    private BitmapDrawable imageDrawable;

    private String imageUrl;

    @Override
    protected Drawable createDrawable() {
        return loadImage();
    }

    public UrlImageView(Context context, String imageUrl) {

        super(context);
        this.imageUrl = imageUrl;
    }

    // Loads asynchronously; the drawable is set once the bitmap is available.
    protected RoundedBitmapDrawable loadImage() {

        ImageLoader.loadBitmap(getContext(), imageUrl, new ImageLoader.BitmapCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {

                imageDrawable = new BitmapDrawable(getContext().getResources(), bitmap);
                // The bounds come from createBounds, not the bitmap's own size, so the bitmap is
                // scaled to fill the fixed rect.
                imageDrawable.setBounds(createBounds());
                setDrawable(imageDrawable);
            }

            @Override
            public void onFailure() {

            }
        });

        return null;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {

        if (imageDrawable != null) imageDrawable.draw(canvas);
    }

    @Override
    protected Rect createBounds() {
        int base = dpToPx(42);
        // The image is 100dp wide with height width/1.86, centred 42dp below the origin. If
        // dpToPx(100) is 200 and dpToPx(42) is 84, the height is 107 and the rect is (-100, 31,
        // 100, 137).
        int width = dpToPx(100);
        int height = (int) (width / 1.86f);
        return new Rect(width / -2, height / -2 + base, width / 2, height / 2 + base);
    }
}
