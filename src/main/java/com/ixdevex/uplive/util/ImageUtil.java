package com.ixdevex.uplive.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Prepares images for upload: scales them down by kind, turns them upright and measures them. The
 * output is PNG when its name ends in ".png", else JPEG.
 */
public class ImageUtil {
    // Longest side after compression, by kind.
    private static final int BIG_IMAGE_SIDE = 1920;
    private static final int IMAGE_SIDE = 1280;
    private static final int AVATAR_SIDE = 640;

    /**
     * The clockwise turn that the EXIF orientation asks for: 0, 90, 180 or 270.
     */
    public static int getRotationDegree(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static void compressBigImage(String srcPath, String destPath) {
        compress(srcPath, destPath, BIG_IMAGE_SIDE);
    }

    public static void compressImage(String srcPath, String destPath) {
        compress(srcPath, destPath, IMAGE_SIDE);
    }

    public static void compressAvatar(String srcPath, String destPath) {
        compress(srcPath, destPath, AVATAR_SIDE);
    }

    public static void rotateImage(String srcPath, String destPath, int degree) {
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
        if (bitmap != null) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            save(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true), destPath);
        }
    }

    /**
     * {width, height, file length in bytes}; width and height are -1 for a file that is no image.
     */
    public static int[] getImageInfo(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight, (int) new File(path).length()};
    }

    /**
     * True when preparation left nothing to send.
     */
    public static boolean shouldSkipUpload(String path) {
        return new File(path).length() == 0;
    }

    private static void compress(String srcPath, String destPath, int maxSide) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        // Decode at the largest power-of-two reduction that keeps the longest side above maxSide.
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= maxSide) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return;
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side > maxSide) {
            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * maxSide / side, bitmap.getHeight() * maxSide / side, true);
        }
        save(bitmap, destPath);
    }

    private static void save(Bitmap bitmap, String path) {
        OutputStream out = null;
        try {
            out = new FileOutputStream(path);
            bitmap.compress(path.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 85, out);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
