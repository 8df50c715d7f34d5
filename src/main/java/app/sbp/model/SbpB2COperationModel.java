/*
 * Holds one operation record in seventeen final fields and lets Android components pass it between
 * each other as a Parcelable. Sixteen fields are strings and one is a TransferScenario. The
 * constructor is the only way values get in, and the getters hand them back unchanged. equals,
 * hashCode and toString all walk the same fields in constructor order, so records with the same
 * values compare equal and hash alike. writeToParcel and ParcelCreator.createFromParcel must keep
 * exactly the same field order, because a Parcel is read back by position and carries no field
 * names.
 */
package app.sbp.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.account.types.TransferScenario;

import kotlin.jvm.internal.Intrinsics;

public final class SbpB2COperationModel implements Parcelable {

    /**
     * Every field may be null: the constructor does no checks, equals and hashCode guard each
     * field, and the parcel format carries both null strings and a null scenario.
     */
    private final String id;
    private final String sbpOperId;
    private final String sbpOperTime;
    private final String amountCredit;
    private final String amountDebit;
    private final String clientAccount;
    private final String contractorName;
    private final String paymentPurpose;
    private final String contractorId;
    private final String contractorBankName;
    private final String merchantId;
    private final String merchantName;
    private final String status;
    private final String transactionType;
    /**
     * The only field that is not a string. equals compares it by reference, and it crosses the
     * parcel as its name() text, which is turned back into a value with TransferScenario.valueOf.
     */
    private final TransferScenario transactionScenario;
    private final String qrId;
    private final String refId;

    /**
     * Stores the arguments as given, with no validation and no copying. The parameter order
     * matters: createFromParcel passes its reads to this constructor by position. Reordering these
     * parameters without reordering the reads would, for example, put the debit amount into
     * amountCredit.
     */
    public SbpB2COperationModel(
        String id,
        String sbpOperId,
        String sbpOperTime,
        String amountCredit,
        String amountDebit,
        String clientAccount,
        String contractorName,
        String paymentPurpose,
        String contractorId,
        String contractorBankName,
        String merchantId,
        String merchantName,
        String status,
        String transactionType,
        TransferScenario transactionScenario,
        String qrId,
        String refId
    ) {

        this.id = id;
        this.sbpOperId = sbpOperId;
        this.sbpOperTime = sbpOperTime;
        this.amountCredit = amountCredit;
        this.amountDebit = amountDebit;
        this.clientAccount = clientAccount;
        this.contractorName = contractorName;
        this.paymentPurpose = paymentPurpose;
        this.contractorId = contractorId;
        this.contractorBankName = contractorBankName;
        this.merchantId = merchantId;
        this.merchantName = merchantName;
        this.status = status;
        this.transactionType = transactionType;
        this.transactionScenario = transactionScenario;
        this.qrId = qrId;
        this.refId = refId;
    }

    public final String getAmountCredit() {
        return this.amountCredit;
    }

    public final String getAmountDebit() {
        return this.amountDebit;
    }

    public final String getClientAccount() {
        return this.clientAccount;
    }

    public final String getContractorBankName() {
        return this.contractorBankName;
    }

    public final String getId() {
        return this.id;
    }

    public final String getContractorId() {
        return this.contractorId;
    }

    public final String getContractorName() {
        return this.contractorName;
    }

    public final String getMerchantId() {
        return this.merchantId;
    }

    public final String getMerchantName() {
        return this.merchantName;
    }

    public final String getPaymentPurpose() {
        return this.paymentPurpose;
    }

    public final String getQrId() {
        return this.qrId;
    }

    public final String getRefId() {
        return this.refId;
    }

    public final String getSbpOperId() {
        return this.sbpOperId;
    }

    public final String getSbpOperTime() {
        return this.sbpOperTime;
    }

    public final String getStatus() {
        return this.status;
    }

    public final TransferScenario getTransactionScenario() {
        return this.transactionScenario;
    }

    public final String getTransactionType() {
        return this.transactionType;
    }

    @Override
    public boolean equals(Object other) {
        // Returns early when both references are the same object, which also covers a record whose
        // fields are all null.
        if (this == other) {
            return true;
        }

        // instanceof is false for null, so equals(null) returns false instead of throwing a
        // NullPointerException.
        if (!(other instanceof SbpB2COperationModel)) {
            return false;
        }

        SbpB2COperationModel that = (SbpB2COperationModel) other;

        // Intrinsics.areEqual is Kotlin's null-safe equality: two nulls match, a null and a
        // non-null do not, and otherwise equals decides. The checks stop at the first difference,
        // so records that differ only in refId pass sixteen checks and fail on the last.
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sbpOperId, that.sbpOperId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sbpOperTime, that.sbpOperTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amountCredit, that.amountCredit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amountDebit, that.amountDebit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientAccount, that.clientAccount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contractorName, that.contractorName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentPurpose, that.paymentPurpose)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contractorId, that.contractorId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contractorBankName, that.contractorBankName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merchantId, that.merchantId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merchantName, that.merchantName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, that.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionType, that.transactionType)) {
            return false;
        }
        // Uses != rather than areEqual, so two scenarios match only when they are the same object.
        // Two nulls match, and a null against a value does not.
        if (this.transactionScenario != that.transactionScenario) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qrId, that.qrId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refId, that.refId)) {
            return false;
        }

        return true;
    }

    /**
     * Uses exactly the fields that equals checks, so equal records always produce equal hashes.
     * For transactionScenario, equals requires the very same object, which is bound to give the
     * same hash.
     */
    @Override
    public int hashCode() {
        // Every field is null-guarded, and a null one adds 0. Each step is h = 31*h + field and
        // wraps on int overflow; e.g. id "a" (97) then sbpOperId "b" (98) gives 31*97+98 = 3105.
        int resultHash = (this.id != null ? this.id.hashCode() : 0);
        resultHash = 31 * resultHash + (this.sbpOperId != null ? this.sbpOperId.hashCode() : 0);
        resultHash = 31 * resultHash + (this.sbpOperTime != null ? this.sbpOperTime.hashCode() : 0);
        resultHash = 31 * resultHash + (this.amountCredit != null ? this.amountCredit.hashCode() : 0);
        resultHash = 31 * resultHash + (this.amountDebit != null ? this.amountDebit.hashCode() : 0);
        resultHash = 31 * resultHash + (this.clientAccount != null ? this.clientAccount.hashCode() : 0);
        resultHash = 31 * resultHash + (this.contractorName != null ? this.contractorName.hashCode() : 0);
        resultHash = 31 * resultHash + (this.paymentPurpose != null ? this.paymentPurpose.hashCode() : 0);
        resultHash = 31 * resultHash + (this.contractorId != null ? this.contractorId.hashCode() : 0);
        resultHash = 31 * resultHash + (this.contractorBankName != null ? this.contractorBankName.hashCode() : 0);
        resultHash = 31 * resultHash + (this.merchantId != null ? this.merchantId.hashCode() : 0);
        resultHash = 31 * resultHash + (this.merchantName != null ? this.merchantName.hashCode() : 0);
        resultHash = 31 * resultHash + (this.status != null ? this.status.hashCode() : 0);
        resultHash = 31 * resultHash + (this.transactionType != null ? this.transactionType.hashCode() : 0);
        resultHash = 31 * resultHash + (this.transactionScenario != null ? this.transactionScenario.hashCode() : 0);
        resultHash = 31 * resultHash + (this.qrId != null ? this.qrId.hashCode() : 0);
        resultHash = 31 * resultHash + (this.refId != null ? this.refId.hashCode() : 0);

        return resultHash;
    }

    /**
     * Lists every field as name=value in declaration order. Null fields print as the text null,
     * and the scenario prints through its own toString.
     */
    @Override
    public String toString() {
        return "SbpB2COperationModel(" +
            "id=" + this.id + ", sbpOperId=" + this.sbpOperId + ", sbpOperTime=" + this.sbpOperTime +
            ", amountCredit=" + this.amountCredit + ", amountDebit=" + this.amountDebit +
            ", clientAccount=" + this.clientAccount +
            ", contractorName=" + this.contractorName + ", paymentPurpose=" + this.paymentPurpose +
            ", contractorId=" + this.contractorId + ", contractorBankName=" + this.contractorBankName +
            ", merchantId=" + this.merchantId + ", merchantName=" + this.merchantName +
            ", status=" + this.status + ", transactionType=" + this.transactionType +
            ", transactionScenario=" + this.transactionScenario + ", qrId=" + this.qrId +
            ", refId=" + this.refId +
            ")";
    }

    /**
     * Writes the fourteen leading strings in constructor order. Parcel.writeString accepts null,
     * and the matching readString gives null back, so null strings need no extra marker.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.sbpOperId);
        out.writeString(this.sbpOperTime);
        out.writeString(this.amountCredit);
        out.writeString(this.amountDebit);
        out.writeString(this.clientAccount);
        out.writeString(this.contractorName);
        out.writeString(this.paymentPurpose);
        out.writeString(this.contractorId);
        out.writeString(this.contractorBankName);
        out.writeString(this.merchantId);
        out.writeString(this.merchantName);
        out.writeString(this.status);
        out.writeString(this.transactionType);

        // The scenario gets a presence flag first: 0 alone for null, or 1 followed by its name.
        // For example, a null scenario writes just 0; the reader sees 0, reads no string for it,
        // and moves on to qrId.
        if (this.transactionScenario == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(this.transactionScenario.name());
        }

        // qrId and refId come after the scenario block, matching the last two reads in
        // createFromParcel.
        out.writeString(this.qrId);
        out.writeString(this.refId);
    }

    /**
     * 0 declares that the parcel holds no file descriptors; only strings and one int flag are
     * written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds records from a Parcel for the Android framework, which reaches this class through
     * the static CREATOR field.
     */
    public static final class ParcelCreator implements Creator<SbpB2COperationModel> {

        @Override
        public SbpB2COperationModel createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so each readString takes the next value in
            // the order writeToParcel wrote them. The scenario argument reads the flag first and
            // reads the name only when the flag is non-zero. A reordering on either side shifts
            // every value that follows it.
            return new SbpB2COperationModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() == 0 ? null : TransferScenario.valueOf(parcel.readString()),
                parcel.readString(),
                parcel.readString()
            );
        }

        @Override
        public SbpB2COperationModel[] newArray(int size) {
            // Returns an array of the requested size filled with nulls; a negative size throws
            // NegativeArraySizeException.
            return new SbpB2COperationModel[size];
        }
    }

    static {
        // The static block may assign CREATOR before its declaration appears in the text. It runs
        // once, when the class is initialized, so every lookup sees the same ParcelCreator.
        CREATOR = new ParcelCreator();
    }

    /**
     * Must stay public, static and named CREATOR, because Android finds a Parcelable's creator by
     * looking up that field by name.
     */
    public static final Creator<SbpB2COperationModel> CREATOR;
}
