package app.preset;

public enum Direction {
    FORWARD,
    BACKWARD;

    /**
     * Built once from values(), which returns a fresh array on every call.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = xk0.b_2.a(values());

    public static kotlin.enums.EnumEntries<Direction> getEntries() {
        return $ENTRIES;
    }
}
