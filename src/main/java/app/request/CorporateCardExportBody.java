package app.request;

import kotlin.jvm.internal.Intrinsics;

/**
 * Carries the export fields without getters or equality. Dates and format are plain strings with
 * no parsing or range check.
 */
public final class CorporateCardExportBody {
    private final String obdeDexId;
    private final String beginDate;
    private final String endDate;
    private final String exportFormat;

    public CorporateCardExportBody(String obdeDexId, String beginDate, String endDate, String exportFormat) {
        Intrinsics.checkNotNullParameter(obdeDexId, "obdeDexId");
        Intrinsics.checkNotNullParameter(beginDate, "beginDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(exportFormat, "exportFormat");
        this.obdeDexId = obdeDexId;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.exportFormat = exportFormat;
    }
}
