package app.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * All five fields take part in equality and hashing.
 */
public final class SendCorporateCardStatementBody {
    private final String beginDate;
    private final String obdeDexId;
    private final String endDate;
    private final String exportFormat;
    private final List<String> recipients;

    /**
     * Only beginDate and endDate may be null. obdeDexId, exportFormat and recipients are checked
     * and throw on null.
     */
    public SendCorporateCardStatementBody(String obdeDexId, String beginDate, String endDate, String exportFormat, List<String> recipients) {
        Intrinsics.checkNotNullParameter(obdeDexId, "obdeDexId");
        Intrinsics.checkNotNullParameter(exportFormat, "exportFormat");
        Intrinsics.checkNotNullParameter(recipients, "recipients");
        this.obdeDexId = obdeDexId;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.exportFormat = exportFormat;
        this.recipients = recipients;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendCorporateCardStatementBody)) {
            return false;
        }
        SendCorporateCardStatementBody that = (SendCorporateCardStatementBody) other;
        if (!Intrinsics.areEqual(this.obdeDexId, that.obdeDexId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.beginDate, that.beginDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, that.endDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exportFormat, that.exportFormat)) {
            return false;
        }
        // Recipients compare as lists, in order, so the same addresses in another order are
        // unequal.
        if (!Intrinsics.areEqual(this.recipients, that.recipients)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.obdeDexId.hashCode() * 31;
        String beginDate = this.beginDate;
        // Only beginDate and endDate get a null guard, and a null adds 0 at its step. The other
        // three fields are non-null by construction.
        int withBeginDate = (result + (beginDate != null ? beginDate.hashCode() : 0)) * 31;
        String endDate = this.endDate;
        return ((((withBeginDate + (endDate != null ? endDate.hashCode() : 0)) * 31) + this.exportFormat.hashCode()) * 31) + this.recipients.hashCode();
    }

    public String toString() {
        return "SendCorporateCardStatementRequestBody(obdeDexId=" + this.obdeDexId + ", beginDate=" + this.beginDate + ", endDate=" + this.endDate + ", exportFormat=" + this.exportFormat + ", recipients=" + this.recipients + ")";
    }
}
