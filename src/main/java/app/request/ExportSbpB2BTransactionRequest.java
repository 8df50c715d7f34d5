/*
 * Immutable set of export parameters for one transaction: id, sbpOperId, exportType, locale and a
 * print flag, each read back through a getter. Unlike the request types that build a body object,
 * it holds only its fields. The four strings are null-checked at construction, so equals and
 * hashCode can use them without null guards.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class ExportSbpB2BTransactionRequest {
    private final String exportType;
    private final String id;
    private final String locale;
    private final boolean print;
    private final String sbpOperId;

    /**
     * Argument order is id, sbpOperId, exportType, locale, print. equals compares and hashCode
     * folds the fields in this same order.
     */
    public ExportSbpB2BTransactionRequest(String id, String sbpOperId, String exportType, String locale, boolean print) {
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
        if (!(o instanceof ExportSbpB2BTransactionRequest)) {
            return false;
        }
        ExportSbpB2BTransactionRequest other = (ExportSbpB2BTransactionRequest) o;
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
        // The five fields fold as result*31 + next in constructor order. print is added last,
        // unmultiplied, as Boolean.hashCode: 1231 for true and 1237 for false. Two requests
        // differing only in print therefore have hashes 6 apart.
        return (((id.hashCode() * 31 + sbpOperId.hashCode()) * 31 + exportType.hashCode()) * 31 + locale.hashCode())
                * 31 + Boolean.hashCode(print);
    }

    @Override
    public String toString() {
        return "ExportSbpB2BTransactionRequest(id=" + id + ", sbpOperId=" + sbpOperId + ", exportType=" + exportType
                + ", locale=" + locale + ", print=" + print + ")";
    }
}
