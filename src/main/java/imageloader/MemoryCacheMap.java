/*
 * Caches entries by request key with a size cap: each put calls removeEldestEntry, which drops the
 * least recently used entry once the count exceeds maxEntries, and get and put lock on the map.
 */
package imageloader;

import java.util.LinkedHashMap;
import java.util.Map;

/** Least-recently-used map of cache entries by request key, holding at most maxEntries. */
public final class MemoryCacheMap extends LinkedHashMap<String, CacheEntry> {
    private final int maxEntries;

    public MemoryCacheMap(int maxEntries) {
        // Passing true selects access order, so each get also counts as a use and moves the entry
        // to the newest end.
        super(16, 0.75f, true);
        this.maxEntries = maxEntries;
    }

    @Override
    public synchronized CacheEntry get(Object key) {
        return super.get(key);
    }

    @Override
    public synchronized CacheEntry put(String key, CacheEntry value) {
        return super.put(key, value);
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<String, CacheEntry> eldest) {
        return size() > this.maxEntries;
    }
}
