package app.request;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only body is exposed, and the four source strings have no getters. There is no equals, so
 * instances compare by identity.
 */
public final class CorporateCardExportRequest implements ApiRequest {

    public static final int $stable = 8;
    private final String obdeDexId;
    private final String beginDate;
    private final String endDate;
    private final String exportFormat;
    private final CorporateCardExportBody body;

    public CorporateCardExportRequest(String obdeDexId, String beginDate, String endDate, String exportFormat) {
        Intrinsics.checkNotNullParameter(obdeDexId, "obdeDexId");
        Intrinsics.checkNotNullParameter(beginDate, "beginDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(exportFormat, "exportFormat");
        this.obdeDexId = obdeDexId;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.exportFormat = exportFormat;
        // body is built once from the checked arguments and is never rebuilt.
        this.body = new CorporateCardExportBody(obdeDexId, beginDate, endDate, exportFormat);
    }

    public final CorporateCardExportBody getBody() {
        return this.body;
    }
}
