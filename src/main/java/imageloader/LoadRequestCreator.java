package imageloader;

import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

/** Starts a request for one image: the loader and the request being built. */
public final class LoadRequestCreator {
    /** Ids of the requests made so far. */
    public static final AtomicInteger nextId = new AtomicInteger();

    public final ImageLoader loader;
    public final Builder builder;

    public LoadRequestCreator(ImageLoader loader, Uri uri) {
        this.loader = loader;
        this.builder = new Builder(uri);
    }

    /** The request being built: what to load (payload, a Uri or null) and its priority (0 = unset). */
    public static final class Builder {
        public Object payload;
        public int priority;

        public Builder(Uri uri) {
            this.payload = uri;
        }
    }
}
