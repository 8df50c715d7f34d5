/*
 * ApiRequest carrying export parameters: an export type, a locale, a print flag and the export
 * data string, each with its own getter.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class ExportDocRequest implements ApiRequest {
    public static final int $stable = 0;
    private final String exportType;
    private final String locale;
    private final boolean print;
    private final String exportData;
    public ExportDocRequest(String exportType, String locale, boolean print, String exportData) {
        // All three strings must be non-null. The class defines no equals or hashCode, so
        // instances compare by identity.
        Intrinsics.checkNotNullParameter(exportType, "exportType");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(exportData, "exportData");
        this.exportType = exportType;
        this.locale = locale;
        this.print = print;
        this.exportData = exportData;
    }

    public final String getExportData() {
        return this.exportData;
    }

    public final String getExportType() {
        return this.exportType;
    }

    public final String getLocale() {
        return this.locale;
    }

    public final boolean isPrint() {
        return this.print;
    }
}
