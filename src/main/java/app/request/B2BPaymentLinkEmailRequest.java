/*
 * Email request built from QR code ids and recipients. The constructor null-checks both lists,
 * keeps them, and wraps the same two references in a B2BPaymentLinkEmailData that getBody exposes.
 * equals and hashCode use only the two lists, so they follow element-wise List equality.
 */
package app.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class B2BPaymentLinkEmailRequest implements ApiRequest {
    private final B2BPaymentLinkEmailData body;
    private final List<String> qrCodeIds;
    private final List<String> recipients;

    public B2BPaymentLinkEmailRequest(List<String> qrCodeIds, List<String> recipients) {
        Intrinsics.checkNotNullParameter(qrCodeIds, "qrCodeIds");
        Intrinsics.checkNotNullParameter(recipients, "recipients");
        this.qrCodeIds = qrCodeIds;
        this.recipients = recipients;
        // The body shares the caller's list objects, so later changes to those lists show up both
        // in the body and in equals and hashCode.
        this.body = new B2BPaymentLinkEmailData(qrCodeIds, recipients);
    }

    public final B2BPaymentLinkEmailData getBody() {
        return this.body;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof B2BPaymentLinkEmailRequest)) {
            return false;
        }
        B2BPaymentLinkEmailRequest other = (B2BPaymentLinkEmailRequest) o;
        if (!Intrinsics.areEqual(qrCodeIds, other.qrCodeIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(recipients, other.recipients)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Two empty lists give 1*31 + 1 = 32, since an empty List hashes to 1.
        return qrCodeIds.hashCode() * 31 + recipients.hashCode();
    }

    @Override
    public String toString() {
        return "B2BPaymentLinkEmailRequest(qrCodeIds=" + qrCodeIds + ", recipients=" + recipients + ")";
    }
}
