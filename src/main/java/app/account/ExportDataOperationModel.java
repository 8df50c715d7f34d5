/*
 * Immutable value describing an export of operations for one account: a list of Operations
 * entries, the accountId, an external flag and three date and number strings. Equality, hashCode
 * and toString all cover the six fields. The operations list is compared element by element, in
 * order, through Operations.equals.
 */
package app.account;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ExportDataOperationModel {

    public static final int $stable = 8;
    private final String accountId;
    private final boolean external;
    private final String docDate;
    private final String docNumber;
    private final String operDate;
    /**
     * Stored as passed. The constructor takes it as its first argument, which is not the field
     * declaration order, so positional calls must follow the constructor signature.
     */
    private final List<Operations> operations;

    /**
     * One operation entry made of a code and its hash string, both non-null; two entries are equal
     * only when both strings match.
     */
    public static final class Operations {

        public static final int $stable = 0;
        private final String code;
        private final String hash;

        public Operations(String code, String hash) {
            Intrinsics.checkNotNullParameter(code, "code");
            Intrinsics.checkNotNullParameter(hash, "hash");

            this.code = code;
            this.hash = hash;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Operations)) {
                return false;
            }

            Operations that = (Operations) other;
            if (!Intrinsics.areEqual(this.code, that.code)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.hash, that.hash);
            }
        }

        public int hashCode() {
            return this.code.hashCode() * 31 + this.hash.hashCode();
        }

        public String toString() {
            return "Operations(code=" + this.code + ", hash=" + this.hash + ")";
        }
    }

    /**
     * The five reference parameters are checked before any assignment, and a null in any of them
     * throws; external is primitive and needs no check.
     */
    public ExportDataOperationModel(
            List<Operations> operations,
            String accountId,
            boolean external,
            String operDate,
            String docNumber,
            String docDate
    ) {
        Intrinsics.checkNotNullParameter(operations, "operations");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(operDate, "operDate");
        Intrinsics.checkNotNullParameter(docNumber, "docNumber");
        Intrinsics.checkNotNullParameter(docDate, "docDate");

        this.operations = operations;
        this.accountId = accountId;
        this.external = external;
        this.operDate = operDate;
        this.docNumber = docNumber;
        this.docDate = docDate;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExportDataOperationModel)) {
            return false;
        }

        ExportDataOperationModel that = (ExportDataOperationModel) other;
        // Lists compare by size and then element by element, so the same operations in another
        // order make two models unequal.
        if (!Intrinsics.areEqual(this.operations, that.operations)) {
            return false;
        } else if (!Intrinsics.areEqual(this.accountId, that.accountId)) {
            return false;
        } else if (this.external != that.external) {
            return false;
        } else if (!Intrinsics.areEqual(this.operDate, that.operDate)) {
            return false;
        } else if (!Intrinsics.areEqual(this.docNumber, that.docNumber)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.docDate, that.docDate);
        }
    }

    public int hashCode() {
        // 31-based fold in the same order as equals; external contributes 1231 when true and 1237
        // when false.
        return ((((this.operations.hashCode() * 31 + this.accountId.hashCode()) * 31
                + Boolean.hashCode(this.external)) * 31 + this.operDate.hashCode()) * 31
                + this.docNumber.hashCode()) * 31 + this.docDate.hashCode();
    }

    public String toString() {
        // Copies the fields into locals before building the text. The raw List type has no effect
        // on the output, which prints each Operations through its own toString.
        List operations = this.operations;
        String accountId = this.accountId;
        boolean external = this.external;
        String operDate = this.operDate;
        String docNumber = this.docNumber;
        String docDate = this.docDate;
        return "ExportDataOperationModel(operations=" + operations + ", accountId=" + accountId + ", external=" + external + ", operDate=" + operDate + ", docNumber=" + docNumber + ", docDate=" + docDate + ")";
    }
}
