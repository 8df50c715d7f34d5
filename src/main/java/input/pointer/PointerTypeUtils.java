package input.pointer;

/**
 * A pointer's type held in an int (as PointerTypeKt.of gives it): 0 unknown, 1 touch, 2 mouse, 3 stylus,
 * 4 eraser. Equality, hash and text follow the value.
 */
public final class PointerTypeUtils {
    private static final String[] NAMES = {"Unknown", "Touch", "Mouse", "Stylus", "Eraser"};

    private PointerTypeUtils() {
    }

    public static boolean isEqual(int a, int b) {
        return a == b;
    }

    public static int hashValue(int type) {
        return Integer.hashCode(type);
    }

    public static String describe(int type) {
        return type >= 0 && type < NAMES.length ? NAMES[type] : "Unknown";
    }
}
