/*
 * Draws a component through its own Matrix. applyFrame rebuilds that matrix from a FrameState, and
 * draw applies it around the base drawing.
 */
package com.ixdevex.uplive.live.animation.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import com.ixdevex.uplive.live.animation.FrameState;

public abstract class MatrixComponent<T extends Drawable> extends DrawableComponent<T> {

    private final Matrix matrix = new Matrix();

    public MatrixComponent(Context context) {
        super(context);
    }

    /**
     * 执行Matrix
     */
    protected Matrix getMatrix() {
        return matrix;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Restoring to the saved count undoes the concat, so the components drawn afterwards are
        // not transformed.
        int save = canvas.getSaveCount();
        canvas.save();
        canvas.concat(matrix);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }

    protected void applyFrame(FrameState frameState) {
        if (getDrawable() != null) {
            getDrawable().setAlpha(frameState.getAlpha());
        }
        // setTranslate resets the matrix and the pre-calls prepend to it, so points are scaled,
        // then rotated about the local origin, then moved to (x, y); bounds centred on the origin
        // therefore scale in place.
        matrix.setTranslate(frameState.getX(), frameState.getY());
        matrix.preRotate(frameState.getRotation());
        matrix.preScale(frameState.getScale(), frameState.getScale());
    }

}
