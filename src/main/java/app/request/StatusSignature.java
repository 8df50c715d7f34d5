/*
 * Immutable holder of seven strings: status, currentStatus and timestamp are required and rejected
 * with an exception when null, while signature, keyId, keyPassword and privateKey go unchecked and
 * may be null.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class StatusSignature {
    private final String currentStatus;
    private final String keyId;
    private final String keyPassword;
    private final String privateKey;
    private final String signature;
    private final String status;
    private final String timestamp;

    public StatusSignature(String status, String currentStatus, String timestamp, String signature, String keyId, String keyPassword, String privateKey) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(currentStatus, "currentStatus");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        this.status = status;
        this.currentStatus = currentStatus;
        this.timestamp = timestamp;
        this.signature = signature;
        this.keyId = keyId;
        this.keyPassword = keyPassword;
        this.privateKey = privateKey;
    }
}
