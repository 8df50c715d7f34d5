package app.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * equals and hashCode are not overridden, so two requests are equal only when they are the same
 * object.
 */
public final class CorporateCardStatementRequest implements ApiRequest {
    public static final int $stable = 8;
    private final SendCorporateCardStatementBody body;
    private final String beginDate;
    private final String obdeDexId;
    private final String endDate;
    private final String exportFormat;
    private final List<String> recipients;

    /**
     * beginDate and endDate may be null. obdeDexId, exportFormat and recipients may not.
     */
    public CorporateCardStatementRequest(String obdeDexId, String beginDate, String endDate, String exportFormat, List<String> recipients) {
        Intrinsics.checkNotNullParameter(obdeDexId, "obdeDexId");
        Intrinsics.checkNotNullParameter(exportFormat, "exportFormat");
        Intrinsics.checkNotNullParameter(recipients, "recipients");
        this.obdeDexId = obdeDexId;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.exportFormat = exportFormat;
        // recipients is kept by reference and shared with the body.
        this.recipients = recipients;
        this.body = new SendCorporateCardStatementBody(obdeDexId, beginDate, endDate, exportFormat, recipients);
    }

    public final SendCorporateCardStatementBody getBody() {
        return this.body;
    }
}
