// Stand-in for Fresco's RoundedBitmapDrawable: a bitmap drawable that can be clipped to a circle.
package com.facebook.drawee.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;

public class RoundedBitmapDrawable extends BitmapDrawable {
    private boolean isCircle;

    public RoundedBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    public static RoundedBitmapDrawable fromBitmapDrawable(Resources res, BitmapDrawable bitmapDrawable) {
        return new RoundedBitmapDrawable(res, bitmapDrawable.getBitmap());
    }

    public void setCircle(boolean isCircle) {
        this.isCircle = isCircle;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (!isCircle) {
            super.draw(canvas);
            return;
        }
        Rect bounds = getBounds();
        Path circle = new Path();
        circle.addCircle(bounds.exactCenterX(), bounds.exactCenterY(), Math.min(bounds.width(), bounds.height()) / 2f, Path.Direction.CW);
        int count = canvas.save();
        // Clips the canvas to the circle, while Fresco paints the rounded path through a bitmap
        // shader.
        canvas.clipPath(circle);
        super.draw(canvas);
        canvas.restoreToCount(count);
    }
}
