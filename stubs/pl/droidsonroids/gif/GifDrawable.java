// Stand-in for android-gif-drawable's GifDrawable (its native decoder can't be had here): shows the first frame.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

public class GifDrawable extends BitmapDrawable implements Animatable {
    private boolean running;

    public GifDrawable(Resources res, int id) throws Resources.NotFoundException, IOException {
        super(res, decode(res.openRawResource(id)));
    }

    private static Bitmap decode(InputStream in) throws IOException {
        try {
            Bitmap first = BitmapFactory.decodeStream(in);
            if (first == null) {
                throw new IOException("not an image");
            }
            return first;
        } finally {
            in.close();
        }
    }

    /** One frame is shown whatever the speed. */
    public void setSpeed(float factor) {
        if (factor <= 0) {
            throw new IllegalArgumentException("Speed factor is not positive");
        }
    }

    @Override
    public void start() {
        // Only the flag changes and the first frame stays, whereas in the library start() plays
        // the animation.
        running = true;
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
