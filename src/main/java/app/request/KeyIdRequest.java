/*
 * Wraps a single required keyId string as an ApiRequest, with no equality beyond identity.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class KeyIdRequest implements ApiRequest {
    public static final int $stable = 0;
    private final String keyId;

    public KeyIdRequest(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        this.keyId = keyId;
    }

    public final String getKeyId() {
        return this.keyId;
    }
}
