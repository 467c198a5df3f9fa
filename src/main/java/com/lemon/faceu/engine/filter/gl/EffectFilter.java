package com.lemon.faceu.engine.filter.gl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.net.Uri;
import android.opengl.GLES20;

import com.lemon.faceu.effect.gl.util.OpenGlUtils;
import com.lemon.faceu.gl.filter.GLFilter;
import com.lemon.faceu.sdk.utils.Logger;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * A filter whose fragment shader and images come from an effect folder: the shader is the file
 * "fragment.glsl" there, and each image becomes the sampler "inputImageTexture" + (2 + its index),
 * on texture unit 1 + its index. An image that can't be read shows the placeholder instead.
 */
public class EffectFilter extends GLFilter {
    static final String TAG = "EffectFilter";

    protected Uri iconUri;
    private final List<String> imagePaths = new ArrayList<>();
    private Bitmap[] images = new Bitmap[0];
    private int[] imageTextures = new int[0];
    private int[] imageUniforms = new int[0];

    public EffectFilter(String resourcePath, String vertexShader, String titleKey) {
        super(vertexShader, readShader(resourcePath + "/fragment.glsl"));
    }

    static String readShader(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Logger.error(TAG, "no shader at " + path);
            return DEFAULT_FRAGMENT_SHADER;
        }
    }

    public void addImagePath(String path) {
        imagePaths.add(path);
    }

    public void setIconUri(Uri uri) {
        this.iconUri = uri;
    }

    /** Decodes the images; they reach GL when the filter is initialized. */
    public void loadTextures() {
        images = new Bitmap[imagePaths.size()];
        for (int i = 0; i < images.length; i++) {
            Bitmap bitmap = BitmapFactory.decodeFile(imagePaths.get(i));
            images[i] = bitmap != null ? bitmap : PLACEHOLDER_BITMAP;
        }
    }

    @Override
    public void onInitialized() {
        imageTextures = new int[images.length];
        imageUniforms = new int[images.length];
        GLES20.glGenTextures(images.length, imageTextures, 0);
        for (int i = 0; i < images.length; i++) {
            OpenGlUtils.loadTexture(imageTextures[i], images[i]);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            imageUniforms[i] = GLES20.glGetUniformLocation(program, "inputImageTexture" + (i + 2));
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    @Override
    protected void applyUniforms(int texId) {
        super.applyUniforms(texId);
        for (int i = 0; i < imageTextures.length; i++) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1 + i);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, imageTextures[i]);
            setUniformInt(imageUniforms[i], 1 + i);
        }
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
    }

    @Override
    public void onDestroy() {
        GLES20.glDeleteTextures(imageTextures.length, imageTextures, 0);
    }

    /** Sets the uniform to where the given landmark of the given face is, in landmark pixels. */
    protected void setUniformLandmark(int location, int face, int landmark) {
        setUniformPoint(location, new PointF(getLandmarkX(face, landmark), getLandmarkY(face, landmark)));
    }
}
