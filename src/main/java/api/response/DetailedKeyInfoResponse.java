/*
 * Carries the full description of one key as plain text fields plus a list of attachment records,
 * and exposes each through a getter with no setters. equals, hashCode and toString all walk every
 * field in declaration order, so two responses are equal only when every field matches, with null
 * matching null. The nested AttachmentInfo applies the same pattern to its four fields, and the
 * outer equality and hash reach into it through the list's element-wise equals and hashCode.
 * Dates, status and amounts stay strings, so no parsing or validation happens in this class.
 */
package api.response;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field may be null: equals uses null-safe comparison and hashCode maps a null field to 0,
 * so partly filled instances hash and compare without throwing.
 */
public final class DetailedKeyInfoResponse {

    /**
     * First field in every equality check and hash fold; its hash ends up multiplied by 31 once
     * per later field, 33 times in all, with int overflow wrapping.
     */
    private String keyAlias;

    private String ownerFullName;

    private String ownerPosition;

    private String ownerSnils;

    private String idCardType;

    private String idCardOther;

    private String idCardSerial;

    private String idCardNumber;

    /**
     * Kept as text, like beginDate and endDate, so equals compares the characters: the same date
     * written in two formats makes two responses unequal.
     */
    private String idCardIssueDate;

    private String idCardCodeSubdivision;

    private String idCardIssuer;

    /**
     * Compared and hashed like every other field; the class gives it no special role in equality,
     * so two responses with the same keyId but any other difference are unequal.
     */
    private String keyId;

    /**
     * Paired with endDate; neither is parsed or checked against the other here, so a begin after
     * the end passes through unchanged.
     */
    private String beginDate;

    private String endDate;

    /**
     * Compared as a whole string, so letter case and separators inside the value count toward
     * equality.
     */
    private String certFingerprint;

    private String esType;

    private String tokenSerial;

    private String publicKeyAlgorithm;

    private String algorithmParamsId;

    /**
     * Stored as text next to publicKeyAlgorithm and algorithmParamsId; the class never checks that
     * the three agree with each other or with x509cert.
     */
    private String publicKey;

    private String cryptoType;

    private String docType;

    private String docId;

    /**
     * Separate from status below; equals and hashCode treat the two as independent fields and
     * nothing here relates them.
     */
    private String docStatus;

    private String employeeId;

    /**
     * A raw status string; unlike KeyStatusHolder, nothing here maps it onto an enum, so unknown
     * values are kept without error.
     */
    private String status;

    private String bankBic;

    private String bankName;

    /**
     * The only non-string field; equals and hashCode use the List's own equality and hash, which
     * compare AttachmentInfo elements in order, so the same attachments in a different order make
     * two responses unequal.
     */
    private List<AttachmentInfo> attachInfos;

    /**
     * Held as a single string; toString prints it in full, so the result can be long.
     */
    private String x509cert;

    /**
     * Free text like the rest; no fixed set of values is enforced here, so any string, including
     * an empty one, is accepted.
     */
    private String storageType;

    private String visitBankInstructions;

    private String scansInstructions;

    /**
     * Last field in equality, hashing and toString; its hash is added to the running total without
     * a final multiply by 31.
     */
    private String issuerOrganization;

    public final String getPublicKey() {
        return this.publicKey;
    }

    public final String getPublicKeyAlgorithm() {
        return this.publicKeyAlgorithm;
    }

    public final String getScansInstructions() {
        return this.scansInstructions;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getStorageType() {
        return this.storageType;
    }

    public final String getTokenSerial() {
        return this.tokenSerial;
    }

    public final String getVisitBankInstructions() {
        return this.visitBankInstructions;
    }

    public final String getX509cert() {
        return this.x509cert;
    }

    public final String getAlgorithmParamsId() {
        return this.algorithmParamsId;
    }

    /**
     * Returns the stored list reference itself, so a caller that changes the list, if it is
     * mutable, also changes this object's equals and hashCode results.
     */
    public final List<AttachmentInfo> getAttachInfos() {
        return this.attachInfos;
    }

    public final String getBankBic() {
        return this.bankBic;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final String getBeginDate() {
        return this.beginDate;
    }

    /**
     * Returns true at once for the same instance and false for null or any other type, since
     * instanceof fails on null; otherwise it compares fields one by one and stops at the first
     * mismatch.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailedKeyInfoResponse)) {
            return false;
        }
        DetailedKeyInfoResponse detailedKeyInfoResponse = (DetailedKeyInfoResponse) obj;
        // Intrinsics.areEqual treats two nulls as equal and a null against a non-null as unequal,
        // and otherwise calls equals on the left value.
        if (!Intrinsics.areEqual(this.keyAlias, detailedKeyInfoResponse.keyAlias)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerFullName, detailedKeyInfoResponse.ownerFullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerPosition, detailedKeyInfoResponse.ownerPosition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerSnils, detailedKeyInfoResponse.ownerSnils)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idCardType, detailedKeyInfoResponse.idCardType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idCardOther, detailedKeyInfoResponse.idCardOther)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idCardSerial, detailedKeyInfoResponse.idCardSerial)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idCardNumber, detailedKeyInfoResponse.idCardNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idCardIssueDate, detailedKeyInfoResponse.idCardIssueDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idCardCodeSubdivision, detailedKeyInfoResponse.idCardCodeSubdivision)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idCardIssuer, detailedKeyInfoResponse.idCardIssuer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyId, detailedKeyInfoResponse.keyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.beginDate, detailedKeyInfoResponse.beginDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, detailedKeyInfoResponse.endDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.certFingerprint, detailedKeyInfoResponse.certFingerprint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.esType, detailedKeyInfoResponse.esType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenSerial, detailedKeyInfoResponse.tokenSerial)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publicKeyAlgorithm, detailedKeyInfoResponse.publicKeyAlgorithm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.algorithmParamsId, detailedKeyInfoResponse.algorithmParamsId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publicKey, detailedKeyInfoResponse.publicKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cryptoType, detailedKeyInfoResponse.cryptoType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docType, detailedKeyInfoResponse.docType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docId, detailedKeyInfoResponse.docId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docStatus, detailedKeyInfoResponse.docStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.employeeId, detailedKeyInfoResponse.employeeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, detailedKeyInfoResponse.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankBic, detailedKeyInfoResponse.bankBic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankName, detailedKeyInfoResponse.bankName)) {
            return false;
        }
        // List comparison: equal only with the same size and pairwise equal AttachmentInfo
        // elements in the same order.
        if (!Intrinsics.areEqual(this.attachInfos, detailedKeyInfoResponse.attachInfos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.x509cert, detailedKeyInfoResponse.x509cert)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storageType, detailedKeyInfoResponse.storageType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visitBankInstructions, detailedKeyInfoResponse.visitBankInstructions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scansInstructions, detailedKeyInfoResponse.scansInstructions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.issuerOrganization, detailedKeyInfoResponse.issuerOrganization)) {
            return false;
        }
        // Reached only when all fields matched, which keeps equals consistent with hashCode, since
        // hashCode reads the same fields.
        return true;
    }

    public final String getCertFingerprint() {
        return this.certFingerprint;
    }

    public final String getCryptoType() {
        return this.cryptoType;
    }

    public final String getDocId() {
        return this.docId;
    }

    /**
     * Folds every field with the usual 31-multiplier scheme in the same order as equals: each step
     * adds the field's hash, or 0 for null, and multiplies by 31. With every field null the result
     * is 0; with only issuerOrganization set to "a" it is 97, because the last field is added
     * without a following multiply.
     */
    public int hashCode() {
        String keyAlias = this.keyAlias;
        // Starts at 0 so a null issuerOrganization contributes nothing to the final sum.
        int issuerOrganizationHash = 0;
        // Reordering these steps changes the hash values, though equality stays correct as long as
        // both methods still cover the same fields.
        int result = (keyAlias == null ? 0 : keyAlias.hashCode()) * 31;
        String ownerFullName = this.ownerFullName;
        result = (result + (ownerFullName == null ? 0 : ownerFullName.hashCode())) * 31;
        String ownerPosition = this.ownerPosition;
        result = (result + (ownerPosition == null ? 0 : ownerPosition.hashCode())) * 31;
        String ownerSnils = this.ownerSnils;
        result = (result + (ownerSnils == null ? 0 : ownerSnils.hashCode())) * 31;
        String idCardType = this.idCardType;
        result = (result + (idCardType == null ? 0 : idCardType.hashCode())) * 31;
        String idCardOther = this.idCardOther;
        result = (result + (idCardOther == null ? 0 : idCardOther.hashCode())) * 31;
        String idCardSerial = this.idCardSerial;
        result = (result + (idCardSerial == null ? 0 : idCardSerial.hashCode())) * 31;
        String idCardNumber = this.idCardNumber;
        result = (result + (idCardNumber == null ? 0 : idCardNumber.hashCode())) * 31;
        String idCardIssueDate = this.idCardIssueDate;
        result = (result + (idCardIssueDate == null ? 0 : idCardIssueDate.hashCode())) * 31;
        String idCardCodeSubdivision = this.idCardCodeSubdivision;
        result = (result + (idCardCodeSubdivision == null ? 0 : idCardCodeSubdivision.hashCode())) * 31;
        String idCardIssuer = this.idCardIssuer;
        result = (result + (idCardIssuer == null ? 0 : idCardIssuer.hashCode())) * 31;
        String keyId = this.keyId;
        result = (result + (keyId == null ? 0 : keyId.hashCode())) * 31;
        String beginDate = this.beginDate;
        result = (result + (beginDate == null ? 0 : beginDate.hashCode())) * 31;
        String endDate = this.endDate;
        result = (result + (endDate == null ? 0 : endDate.hashCode())) * 31;
        String certFingerprint = this.certFingerprint;
        result = (result + (certFingerprint == null ? 0 : certFingerprint.hashCode())) * 31;
        String esType = this.esType;
        result = (result + (esType == null ? 0 : esType.hashCode())) * 31;
        String tokenSerial = this.tokenSerial;
        result = (result + (tokenSerial == null ? 0 : tokenSerial.hashCode())) * 31;
        String publicKeyAlgorithm = this.publicKeyAlgorithm;
        result = (result + (publicKeyAlgorithm == null ? 0 : publicKeyAlgorithm.hashCode())) * 31;
        String algorithmParamsId = this.algorithmParamsId;
        result = (result + (algorithmParamsId == null ? 0 : algorithmParamsId.hashCode())) * 31;
        String publicKey = this.publicKey;
        result = (result + (publicKey == null ? 0 : publicKey.hashCode())) * 31;
        String cryptoType = this.cryptoType;
        result = (result + (cryptoType == null ? 0 : cryptoType.hashCode())) * 31;
        String docType = this.docType;
        result = (result + (docType == null ? 0 : docType.hashCode())) * 31;
        String docId = this.docId;
        result = (result + (docId == null ? 0 : docId.hashCode())) * 31;
        String docStatus = this.docStatus;
        result = (result + (docStatus == null ? 0 : docStatus.hashCode())) * 31;
        String employeeId = this.employeeId;
        result = (result + (employeeId == null ? 0 : employeeId.hashCode())) * 31;
        String status = this.status;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        String bankBic = this.bankBic;
        result = (result + (bankBic == null ? 0 : bankBic.hashCode())) * 31;
        String bankName = this.bankName;
        result = (result + (bankName == null ? 0 : bankName.hashCode())) * 31;
        List<AttachmentInfo> attachInfos = this.attachInfos;
        // The list's hash depends on its elements' hashCode in order, so it changes when
        // attachments are added, removed or reordered.
        result = (result + (attachInfos == null ? 0 : attachInfos.hashCode())) * 31;
        String x509cert = this.x509cert;
        result = (result + (x509cert == null ? 0 : x509cert.hashCode())) * 31;
        String storageType = this.storageType;
        result = (result + (storageType == null ? 0 : storageType.hashCode())) * 31;
        String visitBankInstructions = this.visitBankInstructions;
        result = (result + (visitBankInstructions == null ? 0 : visitBankInstructions.hashCode())) * 31;
        String scansInstructions = this.scansInstructions;
        result = (result + (scansInstructions == null ? 0 : scansInstructions.hashCode())) * 31;
        String issuerOrganization = this.issuerOrganization;
        if (issuerOrganization != null) {
            issuerOrganizationHash = issuerOrganization.hashCode();
        }
        // Int arithmetic wraps on overflow throughout, so large or negative results are expected
        // and harmless.
        return result + issuerOrganizationHash;
    }

    public final String getDocStatus() {
        return this.docStatus;
    }

    public final String getDocType() {
        return this.docType;
    }

    public final String getEmployeeId() {
        return this.employeeId;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getEsType() {
        return this.esType;
    }

    public final String getIdCardCodeSubdivision() {
        return this.idCardCodeSubdivision;
    }

    public final String getIdCardIssueDate() {
        return this.idCardIssueDate;
    }

    public final String getIdCardIssuer() {
        return this.idCardIssuer;
    }

    public final String getIdCardNumber() {
        return this.idCardNumber;
    }

    public final String getIdCardOther() {
        return this.idCardOther;
    }

    public final String getIdCardSerial() {
        return this.idCardSerial;
    }

    public final String getIdCardType() {
        return this.idCardType;
    }

    /**
     * Builds a readable dump of every field in declaration order; null fields print as "null", and
     * attachInfos prints through the list's toString, which calls AttachmentInfo.toString on each
     * element.
     */
    public String toString() {
        String keyAlias = this.keyAlias;
        String ownerFullName = this.ownerFullName;
        String ownerPosition = this.ownerPosition;
        String ownerSnils = this.ownerSnils;
        String idCardType = this.idCardType;
        String idCardOther = this.idCardOther;
        String idCardSerial = this.idCardSerial;
        String idCardNumber = this.idCardNumber;
        String idCardIssueDate = this.idCardIssueDate;
        String idCardCodeSubdivision = this.idCardCodeSubdivision;
        String idCardIssuer = this.idCardIssuer;
        String keyId = this.keyId;
        String beginDate = this.beginDate;
        String endDate = this.endDate;
        String certFingerprint = this.certFingerprint;
        String esType = this.esType;
        String tokenSerial = this.tokenSerial;
        String publicKeyAlgorithm = this.publicKeyAlgorithm;
        String algorithmParamsId = this.algorithmParamsId;
        String publicKey = this.publicKey;
        String cryptoType = this.cryptoType;
        String docType = this.docType;
        String docId = this.docId;
        String docStatus = this.docStatus;
        String employeeId = this.employeeId;
        String status = this.status;
        String bankBic = this.bankBic;
        String bankName = this.bankName;
        List<AttachmentInfo> attachInfos = this.attachInfos;
        String x509cert = this.x509cert;
        String storageType = this.storageType;
        String visitBankInstructions = this.visitBankInstructions;
        String scansInstructions = this.scansInstructions;
        String issuerOrganization = this.issuerOrganization;
        // String concatenation turns each null reference into the text "null" instead of throwing.
        return "DetailedKeyInfoResponse(keyAlias=" + keyAlias + ", ownerFullName=" + ownerFullName + ", ownerPosition=" + ownerPosition + ", ownerSnils=" + ownerSnils + ", idCardType=" + idCardType + ", idCardOther=" + idCardOther + ", idCardSerial=" + idCardSerial + ", idCardNumber=" + idCardNumber + ", idCardIssueDate=" + idCardIssueDate + ", idCardCodeSubdivision=" + idCardCodeSubdivision + ", idCardIssuer=" + idCardIssuer + ", keyId=" + keyId + ", beginDate=" + beginDate + ", endDate=" + endDate + ", certFingerprint=" + certFingerprint + ", esType=" + esType + ", tokenSerial=" + tokenSerial + ", publicKeyAlgorithm=" + publicKeyAlgorithm + ", algorithmParamsId=" + algorithmParamsId + ", publicKey=" + publicKey + ", cryptoType=" + cryptoType + ", docType=" + docType + ", docId=" + docId + ", docStatus=" + docStatus + ", employeeId=" + employeeId + ", status=" + status + ", bankBic=" + bankBic + ", bankName=" + bankName + ", attachInfos=" + attachInfos + ", x509cert=" + x509cert + ", storageType=" + storageType + ", visitBankInstructions=" + visitBankInstructions + ", scansInstructions=" + scansInstructions + ", issuerOrganization=" + issuerOrganization + ")";
    }

    public final String getIssuerOrganization() {
        return this.issuerOrganization;
    }

    public final String getKeyAlias() {
        return this.keyAlias;
    }

    public final String getKeyId() {
        return this.keyId;
    }

    public final String getOwnerFullName() {
        return this.ownerFullName;
    }

    public final String getOwnerPosition() {
        return this.ownerPosition;
    }

    public final String getOwnerSnils() {
        return this.ownerSnils;
    }

    /**
     * Describes one attachment by id, name, size and type, with value equality over those four
     * fields in that order; all four may be null.
     */
    public static final class AttachmentInfo {
        private String id;
        private String name;
        /**
         * The only numeric field, boxed so it can be null; its hash is its int value, and equals
         * compares values, not Integer identity.
         */
        private Integer size;
        private String type;

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final Integer getSize() {
            return this.size;
        }

        public final String getType() {
            return this.type;
        }

        /**
         * Same early exits as the outer equals; size goes through Intrinsics.areEqual, which calls
         * Integer.equals, so two separately boxed 5s still match.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AttachmentInfo)) {
                return false;
            }
            AttachmentInfo attachmentInfo = (AttachmentInfo) obj;
            // id is compared first, so a differing id ends the check before name, size and type
            // are read.
            if (!Intrinsics.areEqual(this.id, attachmentInfo.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, attachmentInfo.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.size, attachmentInfo.size)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.type, attachmentInfo.type)) {
                return false;
            }
            return true;
        }

        /**
         * Combines id, name, size and type with the 31 multiplier, null counting as 0. For id "a"
         * and the rest null: 97*31 = 3007, then 3007*31 = 93217, then 93217*31 = 2889727, plus 0
         * for type gives 2889727. For only size 5: (0+5)*31 = 155.
         */
        public int hashCode() {
            String id = this.id;
            int result = (id == null ? 0 : id.hashCode()) * 31;
            String name = this.name;
            // Stays 0 when type is null, so the last step adds nothing.
            int typeHash = 0;
            result = (result + (name == null ? 0 : name.hashCode())) * 31;
            Integer size = this.size;
            result = (result + (size == null ? 0 : size.hashCode())) * 31;
            String type = this.type;
            if (type != null) {
                typeHash = type.hashCode();
            }
            return result + typeHash;
        }

        /**
         * Lists the four fields in equality order; a null size prints as "null".
         */
        public String toString() {
            String id = this.id;
            String name = this.name;
            Integer size = this.size;
            String type = this.type;
            return "AttachmentInfo(id=" + id + ", name=" + name + ", size=" + size + ", type=" + type + ")";
        }
    }
}
