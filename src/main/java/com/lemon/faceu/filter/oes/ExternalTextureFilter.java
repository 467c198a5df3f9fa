/*
 * Draws from an Android external (OES) texture instead of a regular 2D texture. The vertex shader
 * multiplies each input texture coordinate by the textureTransform matrix. The fragment shader
 * samples through samplerExternalOES and can mirror the image vertically. onInitialized looks up
 * both uniforms once the program exists, and applyUniforms then sets them from the inherited flipY
 * and textureTransform values.
 */
package com.lemon.faceu.filter.oes;

import android.annotation.TargetApi;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Build;

import com.lemon.faceu.gl.filter.GLFilter;

/**
 * 使用外部纹理输入的扩展
 */

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
public class ExternalTextureFilter extends GLFilter {

    public static final String VERTEX_SHADER = ""
            + "attribute vec4 position;\n"
            + "attribute vec4 inputTextureCoordinate;\n"
            + "uniform mat4 textureTransform;\n"
            + "\n"
            + "varying highp vec2 textureCoordinate;\n"
            + "void main()\n"
            + "{\n"
            + "    gl_Position = position;\n"
            + "    textureCoordinate = (textureTransform * inputTextureCoordinate).xy;\n"
            + "}\n";


    /**
     * The #extension directive has to come before any other shader code. The needFlip branch
     * samples at 1.0 - y, so a coordinate with y of 0.25 reads the texel at 0.75.
     */
    public static final String FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying highp vec2 textureCoordinate;\n"
            + " \n"
            + "uniform samplerExternalOES inputImageTexture;\n"
            + "uniform int needFlip;\n"
            + " \n"
            + "void main()\n"
            + "{\n"
            + "    if (1 == needFlip) {\n"
            + "        gl_FragColor = texture2D(inputImageTexture, vec2(textureCoordinate.x, 1.0 - textureCoordinate.y));\n"
            + "    } else {\n"
            + "        gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    }\n"
            + "}";

    /**
     * Both handles stay 0 until onInitialized runs.
     */
    protected int transformLocation;
    protected int flipLocation;

    /**
     * Instantiates a new external texture filter.
     */
    public ExternalTextureFilter() {
        super(VERTEX_SHADER, FRAGMENT_SHADER);
    }

    /**
     * Instantiates a new external texture filter.
     *
     * @param vertexShader   the vertex shader
     * @param fragmentShader the fragment shader
     */
    public ExternalTextureFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }


    @Override
    public int getTextureTarget() {
        // Reports GL_TEXTURE_EXTERNAL_OES as the input texture target, which matches the
        // samplerExternalOES sampler declared in the fragment shader.
        return GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // These lookups read program, so they stay after super.onInitialized(). A name the shader
        // does not declare yields -1.
        transformLocation = GLES20.glGetUniformLocation(program, "textureTransform");
        flipLocation = GLES20.glGetUniformLocation(program, "needFlip");
    }

    @Override
    protected void applyUniforms(int textureId) {
        super.applyUniforms(textureId);
        // flipY is sent as 1 or 0 because the shader compares needFlip with the int 1.
        setUniformInt(flipLocation, flipY ? 1 : 0);
        // Uploads one 4x4 matrix starting at offset 0 of textureTransform, untransposed. OpenGL ES
        // 2.0 requires transpose to be false.
        GLES20.glUniformMatrix4fv(transformLocation, 1, false, textureTransform, 0);
    }
}
