// Stand-in for Fresco's image pipeline: decodes file:, content: and android.resource: images with BitmapFactory and
// loads http(s) ones through HttpURLConnection, on its own threads; a failure goes to the subscriber's onFailure.
package com.facebook.imagepipeline.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.SimpleDataSource;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class ImagePipeline {
    private final Context context;
    private final ExecutorService executor = Executors.newFixedThreadPool(2, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "ImagePipeline");
            thread.setDaemon(true);
            return thread;
        }
    });

    public ImagePipeline(Context context) {
        this.context = context;
    }

    /**
     * Each call decodes the image again, with no memory cache, disk cache or resizing, unlike
     * Fresco's pipeline.
     */
    public DataSource<CloseableReference<CloseableImage>> fetchDecodedImage(final ImageRequest imageRequest, Object callerContext) {
        final SimpleDataSource<CloseableReference<CloseableImage>> dataSource = SimpleDataSource.create();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap bitmap = decode(imageRequest.getSourceUri());
                    if (bitmap == null) throw new IOException("Cannot decode " + imageRequest.getSourceUri());
                    dataSource.setResult(CloseableReference.<CloseableImage>of(new CloseableBitmap(bitmap)));
                } catch (Exception e) {
                    dataSource.setFailure(e);
                }
            }
        });
        return dataSource;
    }

    private Bitmap decode(Uri uri) throws IOException {
        String scheme = uri == null ? null : uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try {
                int code = connection.getResponseCode();
                if (code / 100 != 2) throw new IOException("HTTP " + code + " for " + uri);
                try (InputStream in = connection.getInputStream()) {
                    return BitmapFactory.decodeStream(in);
                }
            } finally {
                connection.disconnect();
            }
        }
        if ("file".equals(scheme) || "content".equals(scheme) || "android.resource".equals(scheme)) {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
        // Fresco also takes other schemes, such as asset and res, that fail here.
        throw new IOException("Unsupported uri scheme: " + uri);
    }
}
