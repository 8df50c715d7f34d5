/*
 * Value object wrapping one non-null QR id. Equality, hashCode and toString depend only on that
 * id, and the class does not implement ApiRequest.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class SbpB2bQrCodeDataRequest {
    public static final int $stable = 0;
    private final String qrId;
    public SbpB2bQrCodeDataRequest(String qrId) {
        // The null check here lets hashCode call qrId.hashCode() directly.
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        this.qrId = qrId;
    }

    public final String getQrId() {
        return this.qrId;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SbpB2bQrCodeDataRequest)) return false;
        SbpB2bQrCodeDataRequest request = (SbpB2bQrCodeDataRequest)other;
        if (!Intrinsics.areEqual(this.qrId, request.qrId)) return false;
        return true;
    }

    public int hashCode() {
        return this.qrId.hashCode();
    }

    public String toString() {
        return "SbpB2bQrCodeDataRequest(qrId=" + this.qrId + ")";
    }
}
