// Stand-in for Fresco's entry point: holds the stand-in image pipeline.
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

public class Fresco {
    private static volatile ImagePipeline imagePipeline;

    public static void initialize(Context context, ImagePipelineConfig imagePipelineConfig) {
        // The config argument is ignored here, while Fresco builds its pipeline from it.
        imagePipeline = new ImagePipeline(context.getApplicationContext());
    }

    public static ImagePipeline getImagePipeline() {
        if (imagePipeline == null) throw new NullPointerException("ImagePipelineFactory was not initialized!");
        return imagePipeline;
    }
}
