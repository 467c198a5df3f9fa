/*
 * Softens the image by blending each pixel toward the average of four samples around it. The blend
 * weight comes from the level given at construction, and the sampling distance comes from the
 * filter's width and height.
 */
package com.lemon.faceu.filter.beauty;

import android.opengl.GLES20;

import com.lemon.faceu.gl.filter.GLFilter;

/**
 * Smooths the skin: each pixel is mixed with the mean of its four neighbours, the more the
 * higher the level (0-10).
 */
public class BeautyFilter extends GLFilter {
    static final String FRAGMENT_SHADER = "precision mediump float;\n"
            + "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform vec2 singleStepOffset;\n"
            + "uniform float smoothing;\n"
            + "void main()\n"
            + "{\n"
            + "    vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    vec4 sum = texture2D(inputImageTexture, textureCoordinate + vec2(singleStepOffset.x, 0.0))\n"
            + "        + texture2D(inputImageTexture, textureCoordinate - vec2(singleStepOffset.x, 0.0))\n"
            + "        + texture2D(inputImageTexture, textureCoordinate + vec2(0.0, singleStepOffset.y))\n"
            + "        + texture2D(inputImageTexture, textureCoordinate - vec2(0.0, singleStepOffset.y));\n"
            + "    gl_FragColor = vec4(mix(color.rgb, sum.rgb / 4.0, smoothing), color.a);\n"
            + "}";

    private final int level;
    private int offsetLocation;
    private int smoothingLocation;

    public BeautyFilter(int level) {
        super(DEFAULT_VERTEX_SHADER, FRAGMENT_SHADER);
        this.level = level;
    }

    @Override
    public void onInitialized() {
        offsetLocation = GLES20.glGetUniformLocation(program, "singleStepOffset");
        smoothingLocation = GLES20.glGetUniformLocation(program, "smoothing");
    }

    @Override
    protected void applyUniforms(int texId) {
        super.applyUniforms(texId);
        // The step is two pixels in texture units: at a width of 720 the horizontal step is 2/720,
        // about 0.0028, so the four samples sit two pixels left, right, above and below.
        setUniformVec2(offsetLocation, new float[]{2.0f / width, 2.0f / height});
        // This is the mix weight: level 5 gives 0.5, an even blend of pixel and mean, while 10
        // gives the mean alone and 0 leaves the pixel unchanged.
        setUniformFloat(smoothingLocation, level / 10.0f);
    }
}
