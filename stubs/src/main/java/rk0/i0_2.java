// Stand-in: rk0.i0_2 is kotlin.collections.MapsKt under a shortened name; each member hands on to it.
package rk0;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class i0_2 {
    private i0_2() {
    }

    /** emptyMap */
    public static <K, V> Map<K, V> g() {
        return MapsKt.emptyMap();
    }

    /** hashMapOf */
    @SafeVarargs
    public static <K, V> HashMap<K, V> i(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.hashMapOf(pairs);
    }

    /** mapOf */
    @SafeVarargs
    public static <K, V> Map<K, V> j(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** toMap */
    public static <K, V> Map<K, V> r(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }

    /** toMutableMap */
    public static <K, V> Map<K, V> t(Map<? extends K, ? extends V> map) {
        return MapsKt.toMutableMap(map);
    }
}
