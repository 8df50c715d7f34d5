/*
 * Takes a key id, name and password, all required. At construction it packs the name and password
 * into a KeyCredentials body that getBody exposes, while the key id stays separate for getKeyId.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class KeyCreateRequest implements ApiRequest {
    public static final int $stable = 8;
    private final KeyCredentials body;
    private final String keyId;
    private final String keyName;
    private final String keyPassword;

    public KeyCreateRequest(String keyId, String keyName, String keyPassword) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(keyName, "keyName");
        Intrinsics.checkNotNullParameter(keyPassword, "keyPassword");
        this.keyId = keyId;
        this.keyName = keyName;
        this.keyPassword = keyPassword;
        // The key name becomes the credentials' alias field.
        this.body = new KeyCredentials(this.keyName, this.keyPassword);
    }

    public KeyCredentials getBody() {
        return this.body;
    }

    public String getKeyId() {
        return this.keyId;
    }
}
