package app.request;

import el0.o_2;

/**
 * Keyed on qrId alone. equals and hashCode use only that field, so equal ids give equal hashes.
 */
public final class SbpB2bQrCodeDataRequest {
    public static final int $stable = 0;
    private final String qrId;
    public SbpB2bQrCodeDataRequest(String qrId) {
        o_2.f(qrId, "qrId");
        this.qrId = qrId;
    }

    public final String getQrId() {
        return this.qrId;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SbpB2bQrCodeDataRequest)) return false;
        SbpB2bQrCodeDataRequest request = (SbpB2bQrCodeDataRequest)other;
        if (!o_2.a(this.qrId, request.qrId)) return false;
        return true;
    }

    public int hashCode() {
        return this.qrId.hashCode();
    }

    public String toString() {
        return "SbpB2bQrCodeDataRequest(qrId=" + this.qrId + ")";
    }
}
