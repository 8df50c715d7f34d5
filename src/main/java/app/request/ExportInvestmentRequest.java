/*
 * Holds the parameters of an export: an export type, a locale, a print flag and an export data
 * string, all fixed at construction. Each field has a getter. Value equality, hashing and the text
 * form cover all four fields in declaration order.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class ExportInvestmentRequest implements ApiRequest {

    public static final int $stable = 0;
    private final String exportType;
    private final String locale;
    private final boolean print;
    private final String exportData;

    public ExportInvestmentRequest(String exportType, String locale, boolean print, String exportData) {
        // The three strings must be non-null, while print is a primitive.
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

    public final boolean getPrint() {
        return this.print;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportInvestmentRequest)) {
            return false;
        }
        ExportInvestmentRequest exportInvestmentRequest = (ExportInvestmentRequest) obj;
        if (!Intrinsics.areEqual(this.exportType, exportInvestmentRequest.exportType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locale, exportInvestmentRequest.locale)) {
            return false;
        }
        // The boolean is compared directly. The strings go through Intrinsics.areEqual, which for
        // these non-null fields comes down to String.equals.
        if (this.print != exportInvestmentRequest.print) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exportData, exportInvestmentRequest.exportData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. For example, with every string
        // hash 0 and print true, the result is ((0*31+0)*31+1231)*31+0 = 38161.
        return (((((this.exportType.hashCode() * 31) + this.locale.hashCode()) * 31) + Boolean.hashCode(this.print)) * 31) + this.exportData.hashCode();
    }

    public String toString() {
        // Includes every field value, with exportData printed in full.
        return "ExportInvestmentRequest(exportType=" + this.exportType + ", locale=" + this.locale + ", print=" + this.print + ", exportData=" + this.exportData + ")";
    }
}
