/*
 * Equality, hash and text helpers for a pointer id held as a raw long: plain ==, Long.hashCode,
 * and a "PointerId(value=…)" string.
 */
package input.pointer;

public final class PointerIdKt {
    public static final boolean isEqual(long v, long v3) {
        return v == v3;
    }

    public static int hashValue(long v) {
        return Long.hashCode(v);
    }

    public static String describe(long v) {
        return "PointerId(value=" + v + ")";
    }
}
