/*
 * Describes the body of a creation request: an alias, an optional branch id, an identity document
 * (IdCard), an owner position and a password. Every field except branchId must be non-null. The
 * outer class and the nested IdCard both define value equality, hashing and a text form over all
 * their fields. As a result, two bodies built from equal values compare equal and hash alike.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class CreateEsRequestBody {
    private final String alias;
    /**
     * This is the only nullable field. equals treats two nulls as equal, and hashCode counts a
     * null here as 0.
     */
    private final Long branchId;
    private final IdCard idCard;
    private final String ownerPosition;
    private final String password;

    /**
     * Identity document details made of seven required strings, each compared field by field.
     */
    public static final class IdCard {
        private final String codeSubdivision;
        /**
         * The issue date is kept as plain text, and nothing here parses it or checks its format.
         */
        private final String issueDate;
        private final String issuer;
        private final String number;
        private final String serial;
        private final String type;
        private final String typeOther;

        public IdCard(String type, String typeOther, String serial, String number, String issueDate,
                String issuer, String codeSubdivision) {
            // All seven arguments, including typeOther, must be non-null. An empty string still
            // passes these checks.
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(typeOther, "typeOther");
            Intrinsics.checkNotNullParameter(serial, "serial");
            Intrinsics.checkNotNullParameter(number, "number");
            Intrinsics.checkNotNullParameter(issueDate, "issueDate");
            Intrinsics.checkNotNullParameter(issuer, "issuer");
            Intrinsics.checkNotNullParameter(codeSubdivision, "codeSubdivision");
            this.type = type;
            this.typeOther = typeOther;
            this.serial = serial;
            this.number = number;
            this.issueDate = issueDate;
            this.issuer = issuer;
            this.codeSubdivision = codeSubdivision;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IdCard)) {
                return false;
            }
            IdCard idCard = (IdCard) obj;
            if (!Intrinsics.areEqual(this.type, idCard.type)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.typeOther, idCard.typeOther)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.serial, idCard.serial)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.number, idCard.number)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.issueDate, idCard.issueDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.issuer, idCard.issuer)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.codeSubdivision, idCard.codeSubdivision)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computes a base-31 polynomial over the seven field hashes, starting with type. Int
            // overflow simply wraps, as Java arithmetic does. For example, if every field hash
            // were 1, the steps give 1, 32, 993, 30784, 954305, 29583456 and finally 917087137.
            return (((((((((((this.type.hashCode() * 31) + this.typeOther.hashCode()) * 31) + this.serial.hashCode()) * 31) + this.number.hashCode()) * 31) + this.issueDate.hashCode()) * 31) + this.issuer.hashCode()) * 31) + this.codeSubdivision.hashCode();
        }

        public String toString() {
            return "IdCard(type=" + this.type + ", typeOther=" + this.typeOther + ", serial=" + this.serial + ", number=" + this.number + ", issueDate=" + this.issueDate + ", issuer=" + this.issuer + ", codeSubdivision=" + this.codeSubdivision + ")";
        }
    }

    public CreateEsRequestBody(String alias, Long branchId, IdCard idCard, String ownerPosition,
            String password) {
        // branchId is not checked, so it may be null. The other four references are required.
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(idCard, "idCard");
        Intrinsics.checkNotNullParameter(ownerPosition, "ownerPosition");
        Intrinsics.checkNotNullParameter(password, "password");
        this.alias = alias;
        this.branchId = branchId;
        this.idCard = idCard;
        this.ownerPosition = ownerPosition;
        this.password = password;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateEsRequestBody)) {
            return false;
        }
        CreateEsRequestBody createEsRequestBody = (CreateEsRequestBody) obj;
        if (!Intrinsics.areEqual(this.alias, createEsRequestBody.alias)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branchId, createEsRequestBody.branchId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idCard, createEsRequestBody.idCard)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerPosition, createEsRequestBody.ownerPosition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, createEsRequestBody.password)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the alias hash times 31, then folds in branchId, idCard, ownerPosition and
        // password, multiplying by 31 between steps. For example, an alias hash of 2 with a null
        // branchId gives 62 at this stage. That value is multiplied by 31 before idCard's hash is
        // added.
        int inthash = this.alias.hashCode() * 31;
        Long branchId = this.branchId;
        return ((((((inthash + (branchId == null ? 0 : branchId.hashCode())) * 31) + this.idCard.hashCode()) * 31) + this.ownerPosition.hashCode()) * 31) + this.password.hashCode();
    }

    public String toString() {
        String alias = this.alias;
        Long branchId = this.branchId;
        IdCard idCard = this.idCard;
        String ownerPosition = this.ownerPosition;
        String password = this.password;
        return "CreateEsRequestBody(alias=" + alias + ", branchId=" + branchId + ", idCard=" + idCard + ", ownerPosition=" + ownerPosition + ", password=" + password + ")";
    }
}
