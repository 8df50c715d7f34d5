package app.geometry;

/**
 * A pointer position held in one long: x in the high 32 bits, y in the low 32 bits, each a float's bits.
 * Equality, hash and text follow the two coordinates.
 */
public final class OffsetUtils {
    private OffsetUtils() {
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >>> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static int hashValue(long offset) {
        return Long.hashCode(offset);
    }

    public static String describe(long offset) {
        return "Offset(" + x(offset) + ", " + y(offset) + ")";
    }
}
