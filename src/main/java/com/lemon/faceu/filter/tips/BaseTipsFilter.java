/*
 * Blends one of several asset images over the frame by the image's alpha. Tips are registered by
 * asset name with addTip, and each gets a texture when the filter is initialized. At every draw,
 * currentTip uses the subclass's order, type and count to pick which texture is bound on unit 1.
 */
package com.lemon.faceu.filter.tips;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.lemon.faceu.core.Core;
import com.lemon.faceu.effect.gl.util.OpenGlUtils;
import com.lemon.faceu.gl.filter.GLFilter;
import com.lemon.faceu.sdk.utils.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Lays a tip image from the assets over the frame, where its alpha lets it. The tip shown is the
 * entry of getTipOrder() that the tip type picks (wrapping), and it must be one of the first
 * getTipCount() tips added.
 */
public abstract class BaseTipsFilter extends GLFilter {
    static final String TAG = "BaseTipsFilter";
    static final String FRAGMENT_SHADER = "precision mediump float;\n"
            + "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform sampler2D inputImageTexture2;\n"
            + "void main()\n"
            + "{\n"
            + "    vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    vec4 tip = texture2D(inputImageTexture2, textureCoordinate);\n"
            + "    gl_FragColor = vec4(mix(color.rgb, tip.rgb, tip.a), color.a);\n"
            + "}";

    /**
     * Asset names in the order added; a tip's index here is its index in tipTextures.
     */
    private final List<String> tips = new ArrayList<>();
    private int[] tipTextures;
    private int tipUniform;

    protected BaseTipsFilter() {
        super(DEFAULT_VERTEX_SHADER, FRAGMENT_SHADER);
    }

    protected void addTip(String assetName) {
        tips.add(assetName);
    }

    protected abstract int getTipCount();

    protected abstract int getTipType();

    protected abstract int[] getTipOrder();

    /** The index of the tip to show now. */
    int currentTip() {
        int[] order = getTipOrder();
        // The type picks an entry of the order, wrapping, and the count caps it. With order {2, 0,
        // 1} and a count of 2, type 4 picks entry 1, giving 0, and type 0 picks 2, which is capped
        // to 1.
        return Math.min(order[getTipType() % order.length], getTipCount() - 1);
    }

    @Override
    public void onInitialized() {
        // Only tips added before this point get a texture.
        tipTextures = new int[tips.size()];
        GLES20.glGenTextures(tipTextures.length, tipTextures, 0);
        for (int i = 0; i < tipTextures.length; i++) {
            // An asset that can't be opened keeps the placeholder for its slot.
            Bitmap bitmap = PLACEHOLDER_BITMAP;
            try (InputStream in = Core.getContext().getAssets().open(tips.get(i))) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                Logger.warn(TAG, "no tip " + tips.get(i));
            }
            OpenGlUtils.loadTexture(tipTextures[i], bitmap);
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        tipUniform = GLES20.glGetUniformLocation(program, "inputImageTexture2");
    }

    @Override
    protected void applyUniforms(int texId) {
        super.applyUniforms(texId);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        // The tip is chosen again on each draw, so a new tip type shows from the next frame.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, tipTextures[currentTip()]);
        setUniformInt(tipUniform, 1);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
    }

    @Override
    public void onDestroy() {
        GLES20.glDeleteTextures(tipTextures.length, tipTextures, 0);
    }
}
