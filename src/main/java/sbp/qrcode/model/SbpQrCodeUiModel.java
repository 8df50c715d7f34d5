/*
 * Immutable value holder for one QR code record: fourteen fields are set once in the constructor,
 * and all of them except status must be non-null. Only account, qrType, status and statusDesc have
 * getters. The other fields are read only by equals, hashCode and toString, which together give
 * value semantics over every field.
 */
package sbp.qrcode.model;

import kotlin.jvm.internal.Intrinsics;

public final class SbpQrCodeUiModel {
    private final String account;
    private final String amount;
    private final String date;
    private final String description;
    private final String docId;
    private final String merchantName;
    private final String ndsRate;
    private final String numDoc;
    private final String paymentPurpose;
    private final String qrType;
    private final String qrValidityPeriodUnit;
    private final String qrValidityPeriodValue;
    /**
     * The only primitive field, which is why the constructor has no null check for it.
     */
    private final int status;
    private final String statusDesc;

    /**
     * Parameter order differs from field declaration order, and equals, hashCode and toString
     * follow this parameter order. Each String argument is checked before any field is assigned,
     * so a null argument throws with its parameter name before the object is set up.
     */
    public SbpQrCodeUiModel(String docId, String date, String numDoc, int status, String statusDesc, String merchantName, String account, String amount, String paymentPurpose, String ndsRate, String qrType, String qrValidityPeriodUnit, String qrValidityPeriodValue, String description) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(numDoc, "numDoc");
        Intrinsics.checkNotNullParameter(statusDesc, "statusDesc");
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(paymentPurpose, "paymentPurpose");
        Intrinsics.checkNotNullParameter(ndsRate, "ndsRate");
        Intrinsics.checkNotNullParameter(qrType, "qrType");
        Intrinsics.checkNotNullParameter(qrValidityPeriodUnit, "qrValidityPeriodUnit");
        Intrinsics.checkNotNullParameter(qrValidityPeriodValue, "qrValidityPeriodValue");
        Intrinsics.checkNotNullParameter(description, "description");
        this.docId = docId;
        this.date = date;
        this.numDoc = numDoc;
        this.status = status;
        this.statusDesc = statusDesc;
        this.merchantName = merchantName;
        this.account = account;
        this.amount = amount;
        this.paymentPurpose = paymentPurpose;
        this.ndsRate = ndsRate;
        this.qrType = qrType;
        this.qrValidityPeriodUnit = qrValidityPeriodUnit;
        this.qrValidityPeriodValue = qrValidityPeriodValue;
        this.description = description;
    }

    public final String getAccount() {
        return this.account;
    }

    public final String getQrType() {
        return this.qrType;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getStatusDesc() {
        return this.statusDesc;
    }

    /**
     * Two models are equal only when all fourteen fields match. Intrinsics.areEqual is a
     * null-tolerant equals, and the first field that differs returns false without checking the
     * rest.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof SbpQrCodeUiModel)) {
            return false;
        }
        SbpQrCodeUiModel sbpQrCodeUiModel = (SbpQrCodeUiModel) obj;
        if (!Intrinsics.areEqual(this.docId, sbpQrCodeUiModel.docId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, sbpQrCodeUiModel.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numDoc, sbpQrCodeUiModel.numDoc)) {
            return false;
        }
        // status is an int, so a plain != is used instead of areEqual.
        if (this.status != sbpQrCodeUiModel.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusDesc, sbpQrCodeUiModel.statusDesc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merchantName, sbpQrCodeUiModel.merchantName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.account, sbpQrCodeUiModel.account)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, sbpQrCodeUiModel.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentPurpose, sbpQrCodeUiModel.paymentPurpose)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ndsRate, sbpQrCodeUiModel.ndsRate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qrType, sbpQrCodeUiModel.qrType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qrValidityPeriodUnit, sbpQrCodeUiModel.qrValidityPeriodUnit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qrValidityPeriodValue, sbpQrCodeUiModel.qrValidityPeriodValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, sbpQrCodeUiModel.description)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with h = h * 31 + next in constructor order, and int arithmetic wraps on
     * overflow. Example: if docId hashes to 1 and date hashes to 2, the running value after two
     * fields is 1 * 31 + 2 = 33. Integer.hashCode(status) is status itself. It uses the same
     * fields as equals, so equal models always hash alike.
     */
    public int hashCode() {
        return (((((((((((((((((((((((((this.docId.hashCode() * 31) + this.date.hashCode()) * 31) + this.numDoc.hashCode()) * 31) + Integer.hashCode(this.status)) * 31) + this.statusDesc.hashCode()) * 31) + this.merchantName.hashCode()) * 31) + this.account.hashCode()) * 31) + this.amount.hashCode()) * 31) + this.paymentPurpose.hashCode()) * 31) + this.ndsRate.hashCode()) * 31) + this.qrType.hashCode()) * 31) + this.qrValidityPeriodUnit.hashCode()) * 31) + this.qrValidityPeriodValue.hashCode()) * 31) + this.description.hashCode();
    }

    /**
     * Lists every field as name=value in constructor order, wrapped in SbpQrCodeUiModel(...).
     */
    public String toString() {
        return "SbpQrCodeUiModel(docId=" + this.docId + ", date=" + this.date + ", numDoc=" + this.numDoc + ", status=" + this.status + ", statusDesc=" + this.statusDesc + ", merchantName=" + this.merchantName + ", account=" + this.account + ", amount=" + this.amount + ", paymentPurpose=" + this.paymentPurpose + ", ndsRate=" + this.ndsRate + ", qrType=" + this.qrType + ", qrValidityPeriodUnit=" + this.qrValidityPeriodUnit + ", qrValidityPeriodValue=" + this.qrValidityPeriodValue + ", description=" + this.description + ")";
    }
}
