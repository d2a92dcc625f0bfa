package imageloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kr.co.tordedor.httpsguard.App;

/**
 * A small image loader for the event popup (the shape of the one the popup was written against):
 * requests for an ImageView are loaded on background threads, kept in a memory cache by request
 * key, and set on the view unless a newer request for that view, or a cancel, came in between.
 */
public final class ImageLoader {
    private static ImageLoader instance;

    public final Context context;
    public final MemoryCache cache = new MemoryCache();
    public final Stats stats = new Stats();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Map<ImageView, ImageViewAction> targets = new WeakHashMap<>();

    private ImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader(App.appContext);
        }
        return instance;
    }

    /** Forgets the request waiting for this view; its result will not be set. */
    public void cancelRequest(ImageView target) {
        ImageViewAction action = this.targets.remove(target);
        if (action != null) {
            action.cancelled = true;
        }
    }

    /** Replaces any request waiting for the action's view, and starts the load. */
    public void enqueueAndSubmit(ImageViewAction action) {
        cancelRequest(action.target);
        this.targets.put(action.target, action);
        this.executor.submit(action);
    }

    /** Called on the main thread when an action has its bitmap. */
    void complete(ImageViewAction action, android.graphics.Bitmap bitmap) {
        if (action.cancelled || this.targets.get(action.target) != action) {
            return;
        }
        this.targets.remove(action.target);
        action.target.setImageDrawable(new LoaderDrawable(this.context, bitmap, action.target.getDrawable(), 0));
    }

    /** The memory cache; map holds the entries by request key. */
    public static final class MemoryCache {
        public final MemoryCacheMap map = new MemoryCacheMap(20);
    }

    /** Hit (message 0) and miss (message 1) counts of the memory cache. */
    public static final class Stats {
        public int hits;
        public int misses;
        public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
            if (message.what == 0) {
                Stats.this.hits++;
            } else if (message.what == 1) {
                Stats.this.misses++;
            }
            return true;
        });
    }
}
