package app.account;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One operation on a client's account as the bank's statement gives it: the client's and the
 * counterparty's requisites, amounts, dates, the payment document it came from, budget payment
 * fields (ChargeFields) and, for a fast payment, its SBP ids and merchant. Amounts and dates are
 * the bank's text.
 */
public final class Operation implements Parcelable {
    public static final Parcelable.Creator<Operation> CREATOR = new Parcelable.Creator<Operation>() {
        @Override
        public Operation createFromParcel(Parcel in) {
            ChargeFields chargeFields = in.readInt() != 0 ? new ChargeFields(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString()) : null;
            return new Operation(chargeFields, in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public Operation[] newArray(int size) {
            return new Operation[size];
        }
    };

    private final ChargeFields chargeFields;
    private final String clientAccountNumber;
    private final String accountCategory;
    private final String clientAccountCurrency;
    private final String paymentAmount;
    private final String operationDate;
    private final String operationType;
    private final String valueDate;
    private final String inBankDate;
    private final String writeOffDate;
    private final String operationCode;
    private final String documentNumber;
    private final String documentDate;
    private final String counterpartInn;
    private final String counterpartKpp;
    private final String counterpartName;
    private final String counterpartAccount;
    private final String counterpartBankBic;
    private final String counterpartBankAccount;
    private final String counterpartBankName;
    private final String operationSumCurrencyDebit;
    private final String operationSumCurrencyCredit;
    private final String operationSumRubCredit;
    private final String operationComment;
    private final String operationId;
    private final String reservedField;
    private final String clientInn;
    private final String clientKpp;
    private final String clientName;
    private final String clientAccount;
    private final String clientBankBic;
    private final String clientBankAccount;
    private final String clientBankName;
    private final String operationHash;
    private final String operationArticleCode;
    private final String paymentOrder;
    private final String paymentDocFormat;
    private final String chargeReason;
    private final String attachmentId;
    private final String partialPaymentNumber;
    private final String paymentType;
    private final String paymentDocCipher;
    private final String paymentDocNumber;
    private final String paymentDocDate;
    private final String paymentRestSum;
    private final String engPaymentReason;
    private final String engCourse;
    private final String primaryDocSum;
    private final String primaryDocCurrency;
    private final String operationReference;
    private final String mainRestDebt;
    private final String rfBudgetUniquePaymentId;
    private final String codePurpose;
    private final String operationPostRest;
    private final String operationUniqueId;
    private final String operationDateNullable;
    private final String paymentDocId;
    private final String sbpCorrNumber;
    private final String sbpCorrType;
    private final String sbpOperId;
    private final String sbpCorrId;
    private final String sbpMerchantId;
    private final String sbpMerchantName;
    private final String note;

    public Operation(ChargeFields chargeFields, String clientAccountNumber, String accountCategory, String clientAccountCurrency, String paymentAmount, String operationDate, String operationType, String valueDate, String inBankDate, String writeOffDate, String operationCode, String documentNumber, String documentDate, String counterpartInn, String counterpartKpp, String counterpartName, String counterpartAccount, String counterpartBankBic, String counterpartBankAccount, String counterpartBankName, String operationSumCurrencyDebit, String operationSumCurrencyCredit, String operationSumRubCredit, String operationComment, String operationId, String reservedField, String clientInn, String clientKpp, String clientName, String clientAccount, String clientBankBic, String clientBankAccount, String clientBankName, String operationHash, String operationArticleCode, String paymentOrder, String paymentDocFormat, String chargeReason, String attachmentId, String partialPaymentNumber, String paymentType, String paymentDocCipher, String paymentDocNumber, String paymentDocDate, String paymentRestSum, String engPaymentReason, String engCourse, String primaryDocSum, String primaryDocCurrency, String operationReference, String mainRestDebt, String rfBudgetUniquePaymentId, String codePurpose, String operationPostRest, String operationUniqueId, String operationDateNullable, String paymentDocId, String sbpCorrNumber, String sbpCorrType, String sbpOperId, String sbpCorrId, String sbpMerchantId, String sbpMerchantName, String note) {
        this.chargeFields = chargeFields;
        this.clientAccountNumber = clientAccountNumber;
        this.accountCategory = accountCategory;
        this.clientAccountCurrency = clientAccountCurrency;
        this.paymentAmount = paymentAmount;
        this.operationDate = operationDate;
        this.operationType = operationType;
        this.valueDate = valueDate;
        this.inBankDate = inBankDate;
        this.writeOffDate = writeOffDate;
        this.operationCode = operationCode;
        this.documentNumber = documentNumber;
        this.documentDate = documentDate;
        this.counterpartInn = counterpartInn;
        this.counterpartKpp = counterpartKpp;
        this.counterpartName = counterpartName;
        this.counterpartAccount = counterpartAccount;
        this.counterpartBankBic = counterpartBankBic;
        this.counterpartBankAccount = counterpartBankAccount;
        this.counterpartBankName = counterpartBankName;
        this.operationSumCurrencyDebit = operationSumCurrencyDebit;
        this.operationSumCurrencyCredit = operationSumCurrencyCredit;
        this.operationSumRubCredit = operationSumRubCredit;
        this.operationComment = operationComment;
        this.operationId = operationId;
        this.reservedField = reservedField;
        this.clientInn = clientInn;
        this.clientKpp = clientKpp;
        this.clientName = clientName;
        this.clientAccount = clientAccount;
        this.clientBankBic = clientBankBic;
        this.clientBankAccount = clientBankAccount;
        this.clientBankName = clientBankName;
        this.operationHash = operationHash;
        this.operationArticleCode = operationArticleCode;
        this.paymentOrder = paymentOrder;
        this.paymentDocFormat = paymentDocFormat;
        this.chargeReason = chargeReason;
        this.attachmentId = attachmentId;
        this.partialPaymentNumber = partialPaymentNumber;
        this.paymentType = paymentType;
        this.paymentDocCipher = paymentDocCipher;
        this.paymentDocNumber = paymentDocNumber;
        this.paymentDocDate = paymentDocDate;
        this.paymentRestSum = paymentRestSum;
        this.engPaymentReason = engPaymentReason;
        this.engCourse = engCourse;
        this.primaryDocSum = primaryDocSum;
        this.primaryDocCurrency = primaryDocCurrency;
        this.operationReference = operationReference;
        this.mainRestDebt = mainRestDebt;
        this.rfBudgetUniquePaymentId = rfBudgetUniquePaymentId;
        this.codePurpose = codePurpose;
        this.operationPostRest = operationPostRest;
        this.operationUniqueId = operationUniqueId;
        this.operationDateNullable = operationDateNullable;
        this.paymentDocId = paymentDocId;
        this.sbpCorrNumber = sbpCorrNumber;
        this.sbpCorrType = sbpCorrType;
        this.sbpOperId = sbpOperId;
        this.sbpCorrId = sbpCorrId;
        this.sbpMerchantId = sbpMerchantId;
        this.sbpMerchantName = sbpMerchantName;
        this.note = note;
    }

    public final ChargeFields getChargeFields() {
        return this.chargeFields;
    }

    public final String getAccount() {
        return this.clientAccount;
    }

    public final String getCurrency() {
        return this.clientAccountCurrency;
    }

    public final String getAmount() {
        return this.paymentAmount;
    }

    public final String getOperationDate() {
        return this.operationDate;
    }

    public final String getOperationCode() {
        return this.operationCode;
    }

    public final String getOperationHash() {
        return this.operationHash;
    }

    public final String getCounterpartyId() {
        return this.counterpartInn;
    }

    public final String getTitle() {
        return this.counterpartName;
    }

    public final String getDescription() {
        return this.operationComment;
    }

    public final String getUid() {
        return this.operationUniqueId;
    }

    public final String getSbpRefId() {
        return this.sbpOperId;
    }

    public final String getMerchantId() {
        return this.sbpMerchantId;
    }

    public final String getMerchantName() {
        return this.sbpMerchantName;
    }

    /** Who paid, from which account and bank, and who got it: the counterpart paid an incoming operation, the client an outgoing one. */
    public final String getPayerName() {
        return getIncoming() ? this.counterpartName : this.clientName;
    }

    public final String getPayerAccount() {
        return getIncoming() ? this.counterpartAccount : this.clientAccount;
    }

    public final String getBankName() {
        return getIncoming() ? this.counterpartBankName : this.clientBankName;
    }

    public final String getBankBic() {
        return getIncoming() ? this.counterpartBankBic : this.clientBankBic;
    }

    public final String getRecipientName() {
        return getIncoming() ? this.clientName : this.counterpartName;
    }

    public final String getPurpose() {
        return this.operationComment;
    }

    public final String getNote() {
        return this.note;
    }

    public final String getOperationName() {
        return this.documentNumber;
    }

    /** Money came to the client's account: the operation has a credit amount. */
    public final Boolean getIncoming() {
        return Boolean.valueOf(this.operationSumCurrencyCredit != null && !this.operationSumCurrencyCredit.isEmpty());
    }

    public final Boolean isIncome() {
        return getIncoming();
    }

    /** An incoming fast payment may be refunded to its payer. */
    public final Boolean isRefundable() {
        return Boolean.valueOf(this.sbpOperId != null && !this.sbpOperId.isEmpty() && getIncoming().booleanValue());
    }

    /** A payment to the budget: the operation carries the charge fields (KBK, OKATO, basis). */
    public final Boolean isTax() {
        return Boolean.valueOf(this.chargeFields != null);
    }

    /** The exchange rate of the operation. */
    public final String getRate() {
        return this.engCourse;
    }

    /** The basis of the payment. */
    public final String getBasis() {
        return this.chargeReason;
    }

    // Smallest form: no reader shows what the SBP form changes, so the operation stands as mapped.
    public Operation toSbpOperation() {
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.chargeFields != null ? 1 : 0);
        if (this.chargeFields != null) {
            out.writeString(this.chargeFields.formerStatus);
            out.writeString(this.chargeFields.kbk);
            out.writeString(this.chargeFields.okato);
            out.writeString(this.chargeFields.paymentReason);
            out.writeString(this.chargeFields.customCode);
            out.writeString(this.chargeFields.docNumber);
            out.writeString(this.chargeFields.docDate);
            out.writeString(this.chargeFields.docType);
        }
        out.writeString(this.clientAccountNumber);
        out.writeString(this.accountCategory);
        out.writeString(this.clientAccountCurrency);
        out.writeString(this.paymentAmount);
        out.writeString(this.operationDate);
        out.writeString(this.operationType);
        out.writeString(this.valueDate);
        out.writeString(this.inBankDate);
        out.writeString(this.writeOffDate);
        out.writeString(this.operationCode);
        out.writeString(this.documentNumber);
        out.writeString(this.documentDate);
        out.writeString(this.counterpartInn);
        out.writeString(this.counterpartKpp);
        out.writeString(this.counterpartName);
        out.writeString(this.counterpartAccount);
        out.writeString(this.counterpartBankBic);
        out.writeString(this.counterpartBankAccount);
        out.writeString(this.counterpartBankName);
        out.writeString(this.operationSumCurrencyDebit);
        out.writeString(this.operationSumCurrencyCredit);
        out.writeString(this.operationSumRubCredit);
        out.writeString(this.operationComment);
        out.writeString(this.operationId);
        out.writeString(this.reservedField);
        out.writeString(this.clientInn);
        out.writeString(this.clientKpp);
        out.writeString(this.clientName);
        out.writeString(this.clientAccount);
        out.writeString(this.clientBankBic);
        out.writeString(this.clientBankAccount);
        out.writeString(this.clientBankName);
        out.writeString(this.operationHash);
        out.writeString(this.operationArticleCode);
        out.writeString(this.paymentOrder);
        out.writeString(this.paymentDocFormat);
        out.writeString(this.chargeReason);
        out.writeString(this.attachmentId);
        out.writeString(this.partialPaymentNumber);
        out.writeString(this.paymentType);
        out.writeString(this.paymentDocCipher);
        out.writeString(this.paymentDocNumber);
        out.writeString(this.paymentDocDate);
        out.writeString(this.paymentRestSum);
        out.writeString(this.engPaymentReason);
        out.writeString(this.engCourse);
        out.writeString(this.primaryDocSum);
        out.writeString(this.primaryDocCurrency);
        out.writeString(this.operationReference);
        out.writeString(this.mainRestDebt);
        out.writeString(this.rfBudgetUniquePaymentId);
        out.writeString(this.codePurpose);
        out.writeString(this.operationPostRest);
        out.writeString(this.operationUniqueId);
        out.writeString(this.operationDateNullable);
        out.writeString(this.paymentDocId);
        out.writeString(this.sbpCorrNumber);
        out.writeString(this.sbpCorrType);
        out.writeString(this.sbpOperId);
        out.writeString(this.sbpCorrId);
        out.writeString(this.sbpMerchantId);
        out.writeString(this.sbpMerchantName);
        out.writeString(this.note);
    }

    /** The budget payment fields of the payment document. */
    public static final class ChargeFields {
        private final String formerStatus;
        private final String kbk;
        private final String okato;
        private final String paymentReason;
        private final String customCode;
        private final String docNumber;
        private final String docDate;
        private final String docType;

        public ChargeFields(String formerStatus, String kbk, String okato, String paymentReason, String customCode, String docNumber, String docDate, String docType) {
            this.formerStatus = formerStatus;
            this.kbk = kbk;
            this.okato = okato;
            this.paymentReason = paymentReason;
            this.customCode = customCode;
            this.docNumber = docNumber;
            this.docDate = docDate;
            this.docType = docType;
        }
    }
}
