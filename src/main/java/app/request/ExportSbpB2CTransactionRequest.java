/*
 * Immutable set of export parameters for one transaction: id, sbpOperId, exportType, locale and a
 * print flag, each exposed by a getter. It builds no separate body object. Construction
 * null-checks the four strings, so the comparison and hashing below never meet a null.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class ExportSbpB2CTransactionRequest {
    private final String exportType;
    private final String id;
    private final String locale;
    private final boolean print;
    private final String sbpOperId;

    /**
     * Parameters run id, sbpOperId, exportType, locale, print. Four are Strings, so swapped string
     * arguments compile without complaint; equals and hashCode also walk the fields in this order.
     */
    public ExportSbpB2CTransactionRequest(String id, String sbpOperId, String exportType, String locale, boolean print) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(sbpOperId, "sbpOperId");
        Intrinsics.checkNotNullParameter(exportType, "exportType");
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.id = id;
        this.sbpOperId = sbpOperId;
        this.exportType = exportType;
        this.locale = locale;
        this.print = print;
    }

    public final String getExportType() {
        return this.exportType;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLocale() {
        return this.locale;
    }

    public final boolean isPrint() {
        return this.print;
    }

    public final String getSbpOperId() {
        return this.sbpOperId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExportSbpB2CTransactionRequest)) {
            return false;
        }
        ExportSbpB2CTransactionRequest other = (ExportSbpB2CTransactionRequest) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(sbpOperId, other.sbpOperId)) {
            return false;
        }
        if (!Intrinsics.areEqual(exportType, other.exportType)) {
            return false;
        }
        if (!Intrinsics.areEqual(locale, other.locale)) {
            return false;
        }
        return print == other.print;
    }

    @Override
    public int hashCode() {
        // Fold of the five fields with multiplier 31 and wrapping int arithmetic. The flag adds
        // Boolean.hashCode last, 1231 for true and 1237 for false, so toggling only print shifts
        // the hash by 6.
        return (((id.hashCode() * 31 + sbpOperId.hashCode()) * 31 + exportType.hashCode()) * 31 + locale.hashCode())
                * 31 + Boolean.hashCode(print);
    }

    @Override
    public String toString() {
        return "ExportSbpB2CTransactionRequest(id=" + id + ", sbpOperId=" + sbpOperId + ", exportType=" + exportType
                + ", locale=" + locale + ", print=" + print + ")";
    }
}
