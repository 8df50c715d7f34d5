package app.request;

import kotlin.jvm.internal.Intrinsics;

/**
 * Has no fields. Like BlankRequest, it carries no data.
 */
public final class EmptyRequest implements ApiRequest {

    public static final int $stable = 0;

    // Stateless request: all instances are equal; only the exact class is compared.
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument yields a null class, which never equals EmptyRequest.class, so
        // equals(null) is false.
        Class<?> cls = obj != null ? obj.getClass() : null;
        if (!Intrinsics.areEqual(EmptyRequest.class, cls)) {
            return false;
        }
        return true;
    }

    /**
     * All instances share this hash, which matches equals.
     */
    @Override
    public int hashCode() {
        // The hash comes from the class object, so every instance hashes alike, matching equals.
        return EmptyRequest.class.hashCode();
    }
}
