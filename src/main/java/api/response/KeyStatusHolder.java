/*
 * Keeps a status name as text and converts it to a ClientStatus constant on every read.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;
import app.account.types.ClientStatus;

public final class KeyStatusHolder {
    public static final int $stable = 0;
    private final String keyStatusName;

    public KeyStatusHolder(String keyStatusName) {
        Intrinsics.checkNotNullParameter(keyStatusName, "keyStatusName");
        this.keyStatusName = keyStatusName;
    }

    public final ClientStatus getKeyStatus() {
        // valueOf is exact and case-sensitive, throwing IllegalArgumentException for an unmatched
        // name.
        return ClientStatus.valueOf(this.keyStatusName);
    }
}
