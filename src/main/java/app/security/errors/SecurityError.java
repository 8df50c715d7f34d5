package app.security.errors;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A failed check of the environment that the app runs in (signature, hooks, debugger, root), with its code.
 * The level is 0 unless given (the root check gives 1).
 */
public final class SecurityError extends RuntimeException {

    private final int code;
    private final int level;

    public SecurityError(String message, int code, int level) {
        super(message);
        this.code = code;
        this.level = level;
    }

    /** Kotlin's form with defaults: bit 4 of the mask leaves the level at 0. */
    public SecurityError(String message, int code, int level, int mask, DefaultConstructorMarker marker) {
        this(message, code, (mask & 4) != 0 ? 0 : level);
    }

    public int getCode() {
        return code;
    }

    public int getLevel() {
        return level;
    }
}
