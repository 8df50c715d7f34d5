/*
 * Immutable holder pairing a list of QR code ids with a list of recipients. Both lists must be
 * non-null and are stored as given, without copying.
 */
package app.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class B2BPaymentLinkEmailData {
    private final List<String> qrCodeIds;
    private final List<String> recipients;

    public B2BPaymentLinkEmailData(List<String> qrCodeIds, List<String> recipients) {
        Intrinsics.checkNotNullParameter(qrCodeIds, "qrCodeIds");
        Intrinsics.checkNotNullParameter(recipients, "recipients");
        this.qrCodeIds = qrCodeIds;
        this.recipients = recipients;
    }
}
