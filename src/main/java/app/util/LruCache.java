/*
 * Map wrapper ordered by access: get and put reject null keys and values through Kotlin null
 * checks, and entries() exposes the live entry set, which iterates from least to most recently
 * accessed.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class LruCache<K, V> {
    private final LinkedHashMap<K, V> map;

    public LruCache(int initialCapacity, float loadFactor) {
        // The true flag selects access order: after put(a), put(b) and get(a), entries() yields b
        // then a.
        this.map = new LinkedHashMap(initialCapacity, loadFactor, true);
    }

    public final V get(K key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.map.get(key);
    }

    /**
     * Returns the map's own entry set, so removing through it changes the cache.
     */
    public final Set<Map.Entry<K, V>> entries() {
        Set<Map.Entry<K, V>> entrySet = this.map.entrySet();
        Intrinsics.checkNotNullExpressionValue(entrySet, "map.entries");
        return entrySet;
    }

    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    public final V put(K key, V value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        return this.map.put(key, value);
    }

    public final V remove(K key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.map.remove(key);
    }
}
