/*
 * Immutable pair of a document id and its docType with value equality; both strings are required
 * non-null.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

public final class ExportDataModel {

    public static final int $stable = 0;
    private final String docType;
    private final String id;

    public ExportDataModel(String id, String docType) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(docType, "docType");
        this.id = id;
        this.docType = docType;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExportDataModel)) {
            return false;
        }

        ExportDataModel that = (ExportDataModel) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.docType, that.docType);
        }
    }

    public int hashCode() {
        // Folds id then docType with multiplier 31, the same order equals compares them, so
        // swapping the two values generally gives another hash and each value's position matters.
        return this.id.hashCode() * 31 + this.docType.hashCode();
    }

    public String toString() {
        return "ExportDataModel(id=" + this.id + ", docType=" + this.docType + ")";
    }
}
