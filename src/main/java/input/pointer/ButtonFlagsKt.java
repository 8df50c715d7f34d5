package input.pointer;

public final class ButtonFlagsKt {
    /**
     * The pressed buttons as one int of flags (1 primary, 2 secondary), returned unchanged.
     */
    public static int fromFlags(int flags) {
        return flags;
    }
}
