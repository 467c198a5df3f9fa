/*
 * Draws one line of text with a single anti-aliased Paint. The setters change the text or that
 * paint, draw anchors the text at the top left of the bounds, and both intrinsic sizes come from
 * the same paint's metrics, so the size follows the current text and text size.
 */
package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * One line of text as a Drawable: drawn from the top left of its bounds, its intrinsic size is
 * the measured text.
 */
public class TextDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Read once from the context, so sp sizes convert with the font scale in force when the
     * drawable was made.
     */
    private final float scaledDensity;
    private CharSequence text = "";

    public TextDrawable(Context context) {
        scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
    }

    public void setText(CharSequence text) {
        // Null becomes the empty string, so draw and the width measure never see null.
        this.text = text == null ? "" : text;
        invalidateSelf();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
    }

    /**
     * The size in sp.
     */
    public void setTextSize(float size) {
        // For example, 14 sp at a scaledDensity of 2.0 gives a 28 px paint size.
        paint.setTextSize(size * scaledDensity);
    }

    public void setShadow(float radius, int color) {
        paint.setShadowLayer(radius, 0, 0, color);
    }

    /**
     * Shows the number with that many digits after the point.
     */
    public void setNumber(float number, int position) {
        // For example, 3.14159 with position 2 gives the format "%.2f" and the text "3.14";
        // String.format uses the default locale, so the separator may be a comma.
        setText(String.format("%." + position + "f", number));
    }

    @Override
    public void draw(Canvas canvas) {
        // drawText takes the baseline as y; ascent is negative, so top minus ascent puts the
        // baseline one ascent below the top edge.
        canvas.drawText(text, 0, text.length(), getBounds().left, getBounds().top - paint.ascent(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        // Rounded up so a fractional text width is not clipped.
        return (int) Math.ceil(paint.measureText(text, 0, text.length()));
    }

    @Override
    public int getIntrinsicHeight() {
        // Ascent to descent depends only on the paint, so even empty text keeps a height.
        return (int) Math.ceil(paint.descent() - paint.ascent());
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
