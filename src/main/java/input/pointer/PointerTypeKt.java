/*
 * of returns its argument unchanged, so a pointer type is carried as its raw int code.
 */
package input.pointer;

public final class PointerTypeKt {
    public static int of(int type) {
        return type;
    }
}
