package cache;

import app.request.ApiRequest;
import java.util.HashMap;
import java.util.Map;

/**
 * In-memory store of loaded responses by request, used by the cached repositories. An entry lives
 * for lifetimeMillis after it is put (by default until clear()). A request key is stored as its
 * deepCopy(), so later changes to the caller's request (paging fields) do not move the entry.
 */
public final class Cache<K, V> {
    private final long lifetimeMillis;
    private final Map<Object, Entry<V>> entries = new HashMap<>();

    public Cache(long lifetimeMillis) {
        this.lifetimeMillis = lifetimeMillis;
    }

    /** Kotlin default-argument form: bit 1 of mask leaves the lifetime at its default. */
    public Cache(long lifetimeMillis, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Long.MAX_VALUE : lifetimeMillis);
    }

    /** The value stored for key, or null when there is none or it has expired. */
    public synchronized V get(K key) {
        Entry<V> entry = entries.get(key);
        if (entry == null) {
            return null;
        }
        if (System.currentTimeMillis() - entry.time > lifetimeMillis) {
            entries.remove(key);
            return null;
        }
        return entry.value;
    }

    public synchronized void put(K key, V value) {
        Object stored = key instanceof ApiRequest ? ((ApiRequest) key).deepCopy() : key;
        entries.put(stored, new Entry<>(value, System.currentTimeMillis()));
    }

    public synchronized void clear() {
        entries.clear();
    }

    private static final class Entry<V> {
        final V value;
        final long time;

        Entry(V value, long time) {
            this.value = value;
            this.time = time;
        }
    }
}
