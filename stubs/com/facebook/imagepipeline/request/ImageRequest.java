// Stand-in for Fresco's ImageRequest.
package com.facebook.imagepipeline.request;

import android.net.Uri;

/**
 * Keeps only the source URI.
 */
public class ImageRequest {
    private final Uri sourceUri;

    ImageRequest(Uri sourceUri) {
        this.sourceUri = sourceUri;
    }

    public Uri getSourceUri() {
        return sourceUri;
    }
}
