/*
 * Blends a bitmap given at construction over the whole frame by its alpha. onInitialized uploads
 * it to a texture and looks up its sampler, each draw binds that texture on unit 1 for the shader,
 * and onDestroy deletes it.
 */
package com.lemon.faceu.media.filter.base;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.lemon.faceu.effect.gl.util.OpenGlUtils;
import com.lemon.faceu.gl.filter.GLFilter;

/**
 * Lays a picture over the whole frame, where its alpha lets it.
 */
public class WatermarkFilter extends GLFilter {
    static final String FRAGMENT_SHADER = "precision mediump float;\n"
            + "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform sampler2D inputImageTexture2;\n"
            + "void main()\n"
            + "{\n"
            + "    vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    vec4 mark = texture2D(inputImageTexture2, textureCoordinate);\n"
            + "    gl_FragColor = vec4(mix(color.rgb, mark.rgb, mark.a), color.a);\n"
            + "}";

    private final Bitmap watermark;
    /**
     * Holds the single texture name, in an array because the GL calls take one.
     */
    private final int[] texture = new int[1];
    private int watermarkUniform;

    public WatermarkFilter(Bitmap watermark) {
        super(DEFAULT_VERTEX_SHADER, FRAGMENT_SHADER);
        this.watermark = watermark;
    }

    @Override
    public void onInitialized() {
        GLES20.glGenTextures(1, texture, 0);
        OpenGlUtils.loadTexture(texture[0], watermark);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        watermarkUniform = GLES20.glGetUniformLocation(program, "inputImageTexture2");
    }

    @Override
    protected void applyUniforms(int texId) {
        super.applyUniforms(texId);
        // Unit 1 carries the watermark, and setting the sampler to 1 points the shader's second
        // sampler at it. Unit 0 is made active again so later texture calls don't land on unit 1.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture[0]);
        setUniformInt(watermarkUniform, 1);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
    }

    @Override
    public void onDestroy() {
        GLES20.glDeleteTextures(1, texture, 0);
    }
}
