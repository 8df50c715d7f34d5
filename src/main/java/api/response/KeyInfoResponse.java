/*
 * Describes one key record through seventeen string fields, each with a getter. They cover ids,
 * client and owner names, identity document details, dates, type and storage labels, and x509cert.
 * Equality, hashing and the text form walk the fields in one fixed order starting with keyId
 * rather than in declaration order, so a new field must be added to all three at the matching
 * position. keyId is the only field hashed without a null check, and every other field may be
 * null.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;

public final class KeyInfoResponse {
    private String clientName;
    /**
     * creationDate and endDate are plain strings, so no date parsing or ordering happens in this
     * class.
     */
    private String creationDate;
    private String cryptoType;
    private String employeeId;
    private String endDate;
    private String esType;
    private String idCardNumber;
    private String idCardOther;
    private String idCardSerial;
    private String idCardType;
    private String keyAlias;
    /**
     * keyId is the one field hashCode reads without a null guard, so it must be set before
     * hashing, even though equals accepts null.
     */
    private String keyId;
    private String ownerFullName;
    private String ownerSnils;
    private String status;
    private String storageType;
    private String x509cert;

    public final String getClientName() {
        return this.clientName;
    }

    public final String getCreationDate() {
        return this.creationDate;
    }

    public final String getCryptoType() {
        return this.cryptoType;
    }

    public final String getEmployeeId() {
        return this.employeeId;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyInfoResponse)) {
            return false;
        }
        final KeyInfoResponse other = (KeyInfoResponse)o;
        // Seventeen checks run in hash order, and the first mismatch returns false. Two nulls in
        // the same field count as equal.
        if (!Intrinsics.areEqual(this.keyId, other.keyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyAlias, other.keyAlias)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.employeeId, other.employeeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientName, other.clientName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerFullName, other.ownerFullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idCardType, other.idCardType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idCardOther, other.idCardOther)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idCardSerial, other.idCardSerial)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idCardNumber, other.idCardNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, other.endDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.esType, other.esType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storageType, other.storageType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cryptoType, other.cryptoType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.x509cert, other.x509cert)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creationDate, other.creationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerSnils, other.ownerSnils)) {
            return false;
        }

        return true;
    }

    public final String getEsType() {
        return this.esType;
    }

    public final String getIdCardNumber() {
        return this.idCardNumber;
    }

    public final String getIdCardOther() {
        return this.idCardOther;
    }

    @Override
    public int hashCode() {
        // Hashing starts from keyId with no null check, so a null keyId throws here even when
        // equals would accept the object.
        int result = this.keyId.hashCode();
        int num6 = result*31;
        // From here, each field adds its hash, or 0 for null, after the running total is
        // multiplied by 31. With every other field null, the result is keyId's hash times 31 to
        // the sixteenth power, wrapped by int overflow.
        result = this.keyAlias==null?0:this.keyAlias.hashCode();
        num6 = (num6+result)*31;
        result = this.employeeId==null?0:this.employeeId.hashCode();
        num6 = (num6+result)*31;
        result = this.clientName==null?0:this.clientName.hashCode();
        num6 = (num6+result)*31;
        result = this.ownerFullName==null?0:this.ownerFullName.hashCode();
        num6 = (num6+result)*31;
        result = this.idCardType==null?0:this.idCardType.hashCode();
        num6 = (num6+result)*31;
        result = this.idCardOther==null?0:this.idCardOther.hashCode();
        num6 = (num6+result)*31;
        result = this.idCardSerial==null?0:this.idCardSerial.hashCode();
        num6 = (num6+result)*31;
        result = this.idCardNumber==null?0:this.idCardNumber.hashCode();
        num6 = (num6+result)*31;
        result = this.endDate==null?0:this.endDate.hashCode();
        num6 = (num6+result)*31;
        result = this.status==null?0:this.status.hashCode();
        num6 = (num6+result)*31;
        result = this.esType==null?0:this.esType.hashCode();
        num6 = (num6+result)*31;
        result = this.storageType==null?0:this.storageType.hashCode();
        num6 = (num6+result)*31;
        result = this.cryptoType==null?0:this.cryptoType.hashCode();
        num6 = (num6+result)*31;
        result = this.x509cert==null?0:this.x509cert.hashCode();
        num6 = (num6+result)*31;
        result = this.creationDate==null?0:this.creationDate.hashCode();
        num6 = (num6+result)*31;
        // ownerSnils is added last, with no further multiply after it.
        result = this.ownerSnils==null?0:this.ownerSnils.hashCode();
        return num6+result;
    }

    public final String getIdCardSerial() {
        return this.idCardSerial;
    }

    public final String getIdCardType() {
        return this.idCardType;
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

    public final String getOwnerSnils() {
        return this.ownerSnils;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getStorageType() {
        return this.storageType;
    }

    public final String getX509cert() {
        return this.x509cert;
    }

    @Override
    public String toString() {
        // Locals copy each field once. The text lists every field in full, including x509cert and
        // the identity card details, in the same order as equals.
        final String keyId = this.keyId;
        final String keyAlias = this.keyAlias;
        final String employeeId = this.employeeId;
        final String clientName = this.clientName;
        final String ownerFullName = this.ownerFullName;
        final String idCardType = this.idCardType;
        final String idCardOther = this.idCardOther;
        final String idCardSerial = this.idCardSerial;
        final String idCardNumber = this.idCardNumber;
        final String endDate = this.endDate;
        final String status = this.status;
        final String esType = this.esType;
        final String storageType = this.storageType;
        final String cryptoType = this.cryptoType;
        final String x509cert = this.x509cert;
        final String creationDate = this.creationDate;
        final String ownerSnils = this.ownerSnils;
        return "KeyInfoResponse(keyId=" + keyId + ", keyAlias=" + keyAlias + ", employeeId=" + employeeId + ", clientName=" + clientName + ", ownerFullName=" + ownerFullName + ", idCardType=" + idCardType + ", idCardOther=" + idCardOther + ", idCardSerial=" + idCardSerial + ", idCardNumber=" + idCardNumber + ", endDate=" + endDate + ", status=" + status + ", esType=" + esType + ", storageType=" + storageType + ", cryptoType=" + cryptoType + ", x509cert=" + x509cert + ", creationDate=" + creationDate + ", ownerSnils=" + ownerSnils + ")";
    }
}
