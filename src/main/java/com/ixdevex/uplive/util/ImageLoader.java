/*
 * Fetches and decodes an image through the Fresco pipeline and hands the resulting Bitmap to a
 * callback. Subscribing with CallerThreadExecutor runs the callback on whichever thread the
 * pipeline reports on, which is not necessarily the main thread. Intermediate results and the
 * final result go to onSuccess, and failures go to onFailure.
 */
package com.ixdevex.uplive.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * 图片加载器
 */

public class ImageLoader {

    public static void loadBitmap(@NonNull Context context, @NonNull String url, @NonNull final BitmapCallback callback) {
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).build();
        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, context.getApplicationContext());
        dataSource.subscribe(new BaseDataSubscriber<CloseableReference<CloseableImage>>() {
            @Override
            protected void onNewResultImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                // Unfinished, intermediate results produce onSuccess(null), so a callback can
                // receive null before the final result arrives.
                if (!dataSource.isFinished()) {
                    callback.onSuccess(null);
                    return;
                }
                CloseableReference<CloseableImage> ref = null;
                try {
                    Bitmap bitmap = null;
                    ref = dataSource.getResult();
                    if (null != ref) {
                        CloseableImage image = ref.get();
                        // Images that are not CloseableBitmap leave bitmap null.
                        if (image instanceof CloseableBitmap) {
                            bitmap = ((CloseableBitmap) image).getUnderlyingBitmap();
                        }
                    }
                    // The bitmap belongs to ref, which is closed in finally, so the callback
                    // should use or copy it before returning. Exceptions thrown by the callback
                    // are printed and swallowed.
                    callback.onSuccess(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Closing both releases the pipeline's hold on the decoded image once the
                    // callback has returned.
                    dataSource.close();
                    CloseableReference.closeSafely(ref);
                }
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                if (null != callback) {
                    callback.onFailure();
                }
            }
        }, CallerThreadExecutor.getInstance());
    }

    // 图片加载回调
    public interface BitmapCallback {
        /**
         * May receive null for intermediate or non-bitmap results.
         */
        void onSuccess(Bitmap bitmap);

        void onFailure();
    }
}
