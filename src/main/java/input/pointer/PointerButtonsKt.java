/*
 * Packs two booleans into flags, the first as bit 1 and the second as bit 2, and passes the
 * combined int to ButtonFlagsKt.fromFlags.
 */
package input.pointer;

public final class PointerButtonsKt {
    public static final int toButtonFlags(boolean z, boolean z2) {
        return ButtonFlagsKt.fromFlags((z ? 1 : 0) | (z2 ? 2 : 0));
    }
}
