package app.preset;

public enum Direction {
    FORWARD,
    BACKWARD;

    /**
     * Built once from values(), which returns a fresh array on every call.
     */
    private static final xk0.a_2 $ENTRIES = xk0.b_2.a(values());

    public static xk0.a_2<Direction> getEntries() {
        return $ENTRIES;
    }
}
