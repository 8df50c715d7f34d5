/*
 * Holds a dortaNiaCodeId and a list of recipient strings, both non-null, with value equality and
 * hashing over the two.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class SbpQrCodeEmailRequestBody {
    public SbpQrCodeEmailRequestBody(String dortaNiaCodeId, List<String> recipients) {
        Intrinsics.checkNotNullParameter(dortaNiaCodeId, "dortaNiaCodeId");
        Intrinsics.checkNotNullParameter(recipients, "recipients");
        this.dortaNiaCodeId = dortaNiaCodeId;
        this.recipients = recipients;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SbpQrCodeEmailRequestBody)) {
            return false;
        }
        SbpQrCodeEmailRequestBody sbpQrCodeEmailRequestBody = (SbpQrCodeEmailRequestBody) obj;
        if (!Intrinsics.areEqual(this.dortaNiaCodeId, sbpQrCodeEmailRequestBody.dortaNiaCodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recipients, sbpQrCodeEmailRequestBody.recipients)) {
            return false;
        }
        return true;
    }

    /**
     * Returns recipients.hashCode() + 31 * dortaNiaCodeId.hashCode(). With id "a" (97) and an
     * empty list (1), that is 97*31 + 1 = 3008.
     */
    public final int hashCode() {
        return this.recipients.hashCode() + (this.dortaNiaCodeId.hashCode() * 31);
    }

    public final String toString() {
        return "SbpQrCodeEmailRequestBody(dortaNiaCodeId=" + this.dortaNiaCodeId + ", recipients=" + this.recipients + ")";
    }

    /**
     * Recipients are stored as passed and may be empty. Duplicates and their order are kept and
     * count toward equality.
     */
    private final List<String> recipients;

    private final String dortaNiaCodeId;

}
