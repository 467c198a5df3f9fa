// Stand-in for Fresco's DiskCacheConfig (the stand-in pipeline keeps no disk cache).
package com.facebook.cache.disk;

import android.content.Context;

import java.io.File;

public class DiskCacheConfig {
    private DiskCacheConfig() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        /**
         * Ignores the path, which Fresco's builder keeps as the cache directory.
         */
        public Builder setBaseDirectoryPath(File baseDirectoryPath) {
            return this;
        }

        public Builder setBaseDirectoryName(String baseDirectoryName) {
            return this;
        }

        public DiskCacheConfig build() {
            return new DiskCacheConfig();
        }
    }
}
