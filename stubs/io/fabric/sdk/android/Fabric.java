// Stand-in for Fabric (crash reporting / kit host): keeps the kits it is started with, reports nothing.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {
    private static volatile Fabric singleton;

    private final Kit[] kits;
    private final Logger logger;

    private Fabric(Kit[] kits, Logger logger) {
        this.kits = kits;
        this.logger = logger;
    }

    public static Fabric with(Context context, Kit... kits) {
        return with(new Builder(context).kits(kits).build());
    }

    public static Fabric with(Fabric fabric) {
        if (singleton == null) {
            synchronized (Fabric.class) {
                if (singleton == null) singleton = fabric;
            }
        }
        return singleton;
    }

    /** As in Fabric: null when no kit of that class was given; throws before Fabric.with. */
    public static <T extends Kit> T getKit(Class<T> cls) {
        if (singleton == null) throw new IllegalStateException("Must Initialize Fabric before using singleton()");
        for (Kit kit : singleton.kits) {
            if (cls.isInstance(kit)) return cls.cast(kit);
        }
        return null;
    }

    public static Logger getLogger() {
        return singleton == null ? new DefaultLogger(Log.DEBUG) : singleton.logger;
    }

    public static class Builder {
        private Kit[] kits = new Kit[0];
        private Logger logger = new DefaultLogger(Log.DEBUG);

        public Builder(Context context) {
        }

        public Builder kits(Kit... kits) {
            this.kits = kits;
            return this;
        }

        public Builder logger(Logger logger) {
            this.logger = logger;
            return this;
        }

        /**
         * The flag is ignored here, whereas Fabric's Builder uses it to turn on debug mode.
         */
        public Builder debuggable(boolean enabled) {
            return this;
        }

        public Fabric build() {
            return new Fabric(kits, logger);
        }
    }
}
