// Stand-in for Fresco's CloseableImage (a decoded image).
package com.facebook.imagepipeline.image;

import java.io.Closeable;

public abstract class CloseableImage implements Closeable {
    /** Nothing is pooled here, so closing leaves the image usable by whoever still holds it. */
    @Override
    public void close() {
    }
}
