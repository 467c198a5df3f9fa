// Stand-in for Fresco's ImagePipelineConfig.
package com.facebook.imagepipeline.core;

import android.content.Context;

import com.facebook.cache.disk.DiskCacheConfig;

public class ImagePipelineConfig {
    private ImagePipelineConfig() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Builder setters ignore their arguments, so nothing from the config reaches the pipeline.
     */
    public static class Builder {
        public Builder setMainDiskCacheConfig(DiskCacheConfig mainDiskCacheConfig) {
            return this;
        }

        public Builder setDownsampleEnabled(boolean downsampleEnabled) {
            return this;
        }

        public ImagePipelineConfig build() {
            return new ImagePipelineConfig();
        }
    }
}
