package app.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map helpers.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /** Puts the value under the key only when the value is not null. */
    public static <K, V> void putIfNotNull(Map<K, V> map, K key, V value) {
        if (value != null) {
            map.put(key, value);
        }
    }

    /** A read-only copy that keeps the map's order. */
    public static <K, V> Map<K, V> toReadOnly(Map<K, V> map) {
        return Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }

    /** A mutable copy that keeps the map's order. */
    public static <K, V> HashMap<K, V> copy(Map<K, V> map) {
        return new LinkedHashMap<>(map);
    }

    /** The entries with their values as text; null values are left out. */
    public static Map<String, String> toStringMap(Map<String, ?> map) {
        Map<String, String> result = new LinkedHashMap<>();
        if (map != null) {
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                if (entry.getValue() != null) {
                    result.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        return result;
    }
}
