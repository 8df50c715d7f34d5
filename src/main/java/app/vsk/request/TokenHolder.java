/*
 * Immutable holder of a nullable token hash string.
 */
package app.vsk.request;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TokenHolder {
    private final String tokenHash;

    public TokenHolder(String tokenHash) {
        this.tokenHash = tokenHash;
    }

    public final String getTokenHash() {
        return this.tokenHash;
    }

    public TokenHolder() {
        this(null, 1, null);
    }

    public TokenHolder(String tokenHash, int mask, DefaultConstructorMarker marker) {
        // A set bit 1 in mask means the argument was omitted, so the hash becomes null; the marker
        // is unused.
        this((mask & 1) != 0 ? null : tokenHash);
    }
}
