/*
 * Wraps a single required keyId string as an ApiRequest. It has the same shape as KeyIdRequest but
 * is a distinct type.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class SigningKeyRequest implements ApiRequest {
    public static final int $stable = 0;
    private final String keyId;

    public SigningKeyRequest(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        this.keyId = keyId;
    }

    public final String getKeyId() {
        return this.keyId;
    }
}
