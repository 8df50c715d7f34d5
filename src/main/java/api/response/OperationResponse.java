package api.response;

import com.google.gson.annotations.SerializedName;
import el0.o_2;

/**
 * Plain holder of one operation's data. Every value, including amounts, rates and dates, is kept
 * as the raw String, and nothing here parses or checks it. No constructor or setter in this class
 * assigns a field, so a default-built instance returns null from every getter.
 */
public final class OperationResponse {
    @SerializedName("operationUid")
    private String operationUniqueId;
    private String operationId;
    @SerializedName("paymentNote")
    private String operationComment;
    private String operationHash;
    @SerializedName("operationDebet")
    private String operationSumCurrencyDebit;
    @SerializedName("operationCredit")
    private String operationSumCurrencyCredit;
    @SerializedName("operationRubAmount")
    private String operationSumRubCredit;
    @SerializedName("operationAmount")
    private String paymentAmount;
    @SerializedName("operationCode")
    private String operationCode;
    private String operationType;
    @SerializedName("reserveField")
    private String reservedField;
    @SerializedName("creditDate")
    private String writeOffDate;
    @SerializedName("incomeBankDate")
    private String inBankDate;
    @SerializedName("conditionPay")
    private String chargeReason;
    @SerializedName("conditionPayType")
    private String paymentConditionType;
    /**
     * This field is separate from operationDate. hashCode checks it for null like the other
     * fields, so it may stay unset.
     */
    @SerializedName("paymentDate")
    private String operationDateNullable;
    /**
     * May be null. hashCode counts a null as 0, and equals and toString accept a null here.
     */
    private String operationDate;
    private String valueDate;
    @SerializedName("budgetCode")
    private String operationArticleCode;
    @SerializedName("queue")
    private String paymentOrder;
    private String codePurpose;
    @SerializedName("code")
    private String rfBudgetUniquePaymentId;
    private String paymentType;
    @SerializedName("docId")
    private String paymentDocId;
    @SerializedName("partialPayNumber")
    private String partialPaymentNumber;
    @SerializedName("payDocCipher")
    private String paymentDocCipher;
    @SerializedName("payDocNumber")
    private String paymentDocNumber;
    @SerializedName("payDocDate")
    private String paymentDocDate;
    private String paymentDocFormat;
    @SerializedName("remainderAmount")
    private String paymentRestSum;
    @SerializedName("paymentDetails")
    private String engPaymentReason;
    @SerializedName("rate")
    private String engCourse;
    @SerializedName("dateDoc")
    private String documentDate;
    @SerializedName("numDoc")
    private String documentNumber;
    @SerializedName("docAmount")
    private String primaryDocSum;
    @SerializedName("docCurrency")
    private String primaryDocCurrency;
    @SerializedName("creditDebt")
    private String mainRestDebt;
    @SerializedName("reference")
    private String operationReference;
    @SerializedName("rest")
    private String operationPostRest;
    @SerializedName("currency")
    private String clientAccountCurrency;
    @SerializedName("account")
    private String clientAccountNumber;
    private String clientBankAccount;
    @SerializedName("clientBankBic")
    private String clientBankBIC;
    private String clientBankName;
    private String clientInn;
    private String clientKPP;
    private String clientName;
    private String clientAccount;
    @SerializedName("correspondentInn")
    private String counterpartINN;
    @SerializedName("correspondentKpp")
    private String counterpartKPP;
    @SerializedName("correspondentName")
    private String counterpartName;
    @SerializedName("correspondentAccount")
    private String counterpartAccount;
    @SerializedName("correspondentBankBic")
    private String counterpartBankBIC;
    @SerializedName("correspondentBankAcc")
    private String counterpartBankAccount;
    @SerializedName("correspondentBankName")
    private String counterpartBankName;
    @SerializedName("enclosureDocId")
    private String attachmentId;
    /**
     * May be null. hashCode counts a null as 0; otherwise it uses ChargeFields.hashCode, so
     * changing that method also changes this class's hash.
     */
    private ChargeFields chargeFields;
    private String accountCategory;  //Категория счета
    private String sbpOperId;
    private String sbpCorrNumber;
    private String sbpCorrType;
    private String sbpCorrId;
    private String sbpMerchantId;
    private String sbpMerchantName;

    public final String getOperationUniqueId() {
        return this.operationUniqueId;
    }

    public final String getOperationId() {
        return this.operationId;
    }

    public final String getOperationComment() {
        return this.operationComment;
    }

    public final String getOperationHash() {
        return this.operationHash;
    }

    public final String getOperationSumCurrencyDebit() {
        return this.operationSumCurrencyDebit;
    }

    public final String getOperationSumCurrencyCredit() {
        return this.operationSumCurrencyCredit;
    }

    public final String getOperationSumRubCredit() {
        return this.operationSumRubCredit;
    }

    public final String getPaymentAmount() {
        return this.paymentAmount;
    }

    public final String getOperationCode() {
        return this.operationCode;
    }

    public final String getOperationType() {
        return this.operationType;
    }

    public final String getReservedField() {
        return this.reservedField;
    }

    public final String getWriteOffDate() {
        return this.writeOffDate;
    }

    public final String getInBankDate() {
        return this.inBankDate;
    }

    public final String getChargeReason() {
        return this.chargeReason;
    }

    public final String getPaymentConditionType() {
        return this.paymentConditionType;
    }

    public final String getOperationDateNullable() {
        return this.operationDateNullable;
    }

    public final String getOperationDate() {
        return this.operationDate;
    }

    public final String getValueDate() {
        return this.valueDate;
    }

    public final String getOperationArticleCode() {
        return this.operationArticleCode;
    }

    public final String getPaymentOrder() {
        return this.paymentOrder;
    }

    public final String getCodePurpose() {
        return this.codePurpose;
    }

    public final String getRfBudgetUniquePaymentId() {
        return this.rfBudgetUniquePaymentId;
    }

    public final String getPaymentType() {
        return this.paymentType;
    }

    public final String getPaymentDocId() {
        return this.paymentDocId;
    }

    public final String getPartialPaymentNumber() {
        return this.partialPaymentNumber;
    }

    public final String getPaymentDocCipher() {
        return this.paymentDocCipher;
    }

    public final String getPaymentDocNumber() {
        return this.paymentDocNumber;
    }

    public final String getPaymentDocDate() {
        return this.paymentDocDate;
    }

    public final String getPaymentDocFormat() {
        return this.paymentDocFormat;
    }

    public final String getPaymentRestSum() {
        return this.paymentRestSum;
    }

    public final String getEngPaymentReason() {
        return this.engPaymentReason;
    }

    public final String getEngCourse() {
        return this.engCourse;
    }

    public final String getDocumentDate() {
        return this.documentDate;
    }

    public final String getDocumentNumber() {
        return this.documentNumber;
    }

    public final String getPrimaryDocSum() {
        return this.primaryDocSum;
    }

    public final String getPrimaryDocCurrency() {
        return this.primaryDocCurrency;
    }

    public final String getMainRestDebt() {
        return this.mainRestDebt;
    }

    public final String getOperationReference() {
        return this.operationReference;
    }

    public final String getOperationPostRest() {
        return this.operationPostRest;
    }

    public final String getClientAccountCurrency() {
        return this.clientAccountCurrency;
    }

    public final String getClientAccountNumber() {
        return this.clientAccountNumber;
    }

    public final String getClientBankAccount() {
        return this.clientBankAccount;
    }

    public final String getClientBankBIC() {
        return this.clientBankBIC;
    }

    public final String getClientBankName() {
        return this.clientBankName;
    }

    public final String getClientInn() {
        return this.clientInn;
    }

    public final String getClientKPP() {
        return this.clientKPP;
    }

    public final String getClientName() {
        return this.clientName;
    }

    public final String getClientAccount() {
        return this.clientAccount;
    }

    public final String getCounterpartINN() {
        return this.counterpartINN;
    }

    public final String getCounterpartKPP() {
        return this.counterpartKPP;
    }

    public final String getCounterpartName() {
        return this.counterpartName;
    }

    public final String getCounterpartAccount() {
        return this.counterpartAccount;
    }

    public final String getCounterpartBankBIC() {
        return this.counterpartBankBIC;
    }

    public final String getCounterpartBankAccount() {
        return this.counterpartBankAccount;
    }

    public final String getCounterpartBankName() {
        return this.counterpartBankName;
    }

    public final String getAttachmentId() {
        return this.attachmentId;
    }

    public final ChargeFields getChargeFields() {
        return this.chargeFields;
    }

    public final String getAccountCategory() {
        return this.accountCategory;
    }

    public final String getSbpOperId() {
        return this.sbpOperId;
    }

    public final String getSbpCorrNumber() {
        return this.sbpCorrNumber;
    }

    public final String getSbpCorrType() {
        return this.sbpCorrType;
    }

    public final String getSbpCorrId() {
        return this.sbpCorrId;
    }

    public final String getSbpMerchantId() {
        return this.sbpMerchantId;
    }

    public final String getSbpMerchantName() {
        return this.sbpMerchantName;
    }

    /**
     * Nested group of eight String fields with its own value equality. OperationResponse.equals
     * and hashCode depend on it through chargeFields.
     */
    public final static class ChargeFields {
        @SerializedName("chargeCreator")
        private String formerStatus;
        @SerializedName("chargeKbk")
        private String kbk;
        @SerializedName("chargeOkato")
        private String okato;
        @SerializedName("chargeBasis")
        private String paymentReason;
        @SerializedName("chargePeriod")
        private String customCode;
        @SerializedName("chargeNumDoc")
        private String docNumber;
        @SerializedName("chargeDateDoc")
        private String docDate;
        @SerializedName("chargeType")
        private String docType;

        public final String getFormerStatus() {
            return this.formerStatus;
        }

        public final String getKbk() {
            return this.kbk;
        }

        public final String getOkato() {
            return this.okato;
        }

        public final String getPaymentReason() {
            return this.paymentReason;
        }

        public final String getCustomCode() {
            return this.customCode;
        }

        public final String getDocNumber() {
            return this.docNumber;
        }

        public final String getDocDate() {
            return this.docDate;
        }

        public final String getDocType() {
            return this.docType;
        }

        /**
         * Lists all eight fields in declaration order, and prints null fields as "null".
         */
        @Override
        public String toString() {
            return "ChargeFields(formerStatus=" + formerStatus + ", kbk=" + kbk + ", okato=" + okato + ", paymentReason=" + paymentReason +
                    ", customCode=" + customCode + ", docNumber=" + docNumber + ", docDate=" + docDate + ", docType=" + docType + ")";
        }

        /**
         * Polynomial hash over the same eight fields that equals compares, in the same order. A
         * null field adds 0, so an instance with every field null hashes to 0. Each field's weight
         * is 31 raised to the number of fields after it: docType has weight 1 and docDate weight
         * 31. Swapping a docDate hash of 1 with a docType hash of 2 turns 1*31+2=33 into
         * 2*31+1=63, so order matters. int overflow wraps without an error.
         */
        @Override
        public int hashCode() {
            String value = this.formerStatus;
            int result = (value != null ? value.hashCode() : 0) * 31;
            value = this.kbk;
            result = (result + (value != null ? value.hashCode() : 0)) * 31;
            value = this.okato;
            result = (result + (value != null ? value.hashCode() : 0)) * 31;
            value = this.paymentReason;
            result = (result + (value != null ? value.hashCode() : 0)) * 31;
            value = this.customCode;
            result = (result + (value != null ? value.hashCode() : 0)) * 31;
            value = this.docNumber;
            result = (result + (value != null ? value.hashCode() : 0)) * 31;
            value = this.docDate;
            result = (result + (value != null ? value.hashCode() : 0)) * 31;
            value = this.docType;
            return result + (value != null ? value.hashCode() : 0);
        }

        /**
         * Value equality over all eight fields. Any field added to the class must go into this
         * method, hashCode and toString together. Otherwise two equal instances could hash
         * differently.
         */
        @Override
        public boolean equals(Object other) {
            // The same reference is equal at once, without comparing fields.
            if (this != other) {
                // instanceof is false for null, so a null argument returns false. The class is
                // final, so no subclass can make a.equals(b) and b.equals(a) disagree.
                if (other instanceof ChargeFields) {
                    ChargeFields that = (ChargeFields)other;
                    // All eight comparisons must pass. && stops at the first field that differs.
                    if (o_2.a(this.formerStatus, that.formerStatus) && o_2.a(this.kbk, that.kbk) && o_2.a(this.okato, that.okato) && o_2.a(this.paymentReason, that.paymentReason) && o_2.a(this.customCode, that.customCode) && o_2.a(this.docNumber, that.docNumber) && o_2.a(this.docDate, that.docDate) && o_2.a(this.docType, that.docType)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Fields are listed in the same order that hashCode and equals use, not in declaration order.
     * Keep the three in step when adding a field.
     */
    @Override
    public String toString() {
        return "OperationResponse(chargeFields=" + chargeFields + ", clientAccountNumber=" + clientAccountNumber + ", accountCategory=" + accountCategory + ", clientAccountCurrency=" + clientAccountCurrency +
                ", paymentAmount=" + paymentAmount + ", operationDate=" + operationDate + ", operationType=" + operationType + ", valueDate=" + valueDate + ", inBankDate=" + inBankDate +
                ", writeOffDate=" + writeOffDate + ", operationCode=" + operationCode + ", documentNumber=" + documentNumber + ", documentDate=" + documentDate + ", counterpartINN=" + counterpartINN +
                ", counterpartKPP=" + counterpartKPP + ", counterpartName=" + counterpartName + ", counterpartAccount=" + counterpartAccount +
                ", counterpartBankBIC=" + counterpartBankBIC + ", counterpartBankAccount=" + counterpartBankAccount + ", counterpartBankName=" + counterpartBankName +
                ", operationSumCurrencyDebit=" + operationSumCurrencyDebit + ", operationSumCurrencyCredit=" + operationSumCurrencyCredit + ", operationSumRubCredit=" + operationSumRubCredit +
                ", operationComment=" + operationComment + ", operationId=" + operationId + ", reservedField=" + reservedField + ", clientInn=" + clientInn +
                ", clientKPP=" + clientKPP + ", clientName=" + clientName + ", clientAccount=" + clientAccount + ", clientBankBIC=" + clientBankBIC +
                ", clientBankAccount=" + clientBankAccount + ", clientBankName=" + clientBankName + ", operationHash=" + operationHash + ", operationArticleCode=" + operationArticleCode +
                ", paymentOrder=" + paymentOrder + ", paymentConditionType=" + paymentConditionType + ", chargeReason=" + chargeReason + ", paymentType=" + paymentType +
                ", attachmentId=" + attachmentId + ", partialPaymentNumber=" + partialPaymentNumber + ", paymentDocCipher=" + paymentDocCipher + ", paymentDocNumber=" + paymentDocNumber +
                ", paymentDocDate=" + paymentDocDate + ", paymentRestSum=" + paymentRestSum + ", engPaymentReason=" + engPaymentReason + ", engCourse=" + engCourse + ", primaryDocSum=" + primaryDocSum +
                ", primaryDocCurrency=" + primaryDocCurrency + ", operationReference=" + operationReference + ", mainRestDebt=" + mainRestDebt + ", rfBudgetUniquePaymentId=" + rfBudgetUniquePaymentId +
                ", codePurpose=" + codePurpose + ", operationPostRest=" + operationPostRest + ", operationUniqueId=" + operationUniqueId + ", operationDateNullable=" + operationDateNullable + ", paymentDocId=" + paymentDocId +
                ", sbpCorrNumber=" + sbpCorrNumber + ", sbpCorrType=" + sbpCorrType + ", sbpOperId=" + sbpOperId + ", sbpCorrId=" + sbpCorrId +
                ", sbpMerchantId=" + sbpMerchantId + ", sbpMerchantName=" + sbpMerchantName + ")";
    }

    /**
     * Same scheme as ChargeFields.hashCode: each step adds one field's hash and multiplies by 31,
     * and a null field adds 0. The field order must match equals, so that equal instances hash
     * equally.
     */
    @Override
    public int hashCode() {
        ChargeFields charge = this.chargeFields;
        // chargeFields goes in first, so it carries the largest power of 31. int overflow wraps
        // silently and is harmless for hashing.
        int result = (charge != null ? charge.hashCode() : 0) * 31;
        String value = this.clientAccountNumber;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.accountCategory;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.clientAccountCurrency;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.paymentAmount;
        // operationDate is hashed with a null check, like the other fields
        result = (result + (value != null ? value.hashCode() : 0)) * 31 + (this.operationDate != null ? this.operationDate.hashCode() : 0);
        // operationDate was added after the multiply above, so this step multiplies by 31 once
        // more before adding operationType. That keeps the one-multiply-per-field spacing of the
        // rest of the chain.
        value = this.operationType;
        result = (result * 31 + (value != null ? value.hashCode() : 0)) * 31;
        value = this.valueDate;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.inBankDate;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.writeOffDate;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.operationCode;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.documentNumber;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.documentDate;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.counterpartINN;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.counterpartKPP;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.counterpartName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.counterpartAccount;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.counterpartBankBIC;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.counterpartBankAccount;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.counterpartBankName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.operationSumCurrencyDebit;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.operationSumCurrencyCredit;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.operationSumRubCredit;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.operationComment;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.operationId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.reservedField;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.clientInn;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.clientKPP;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.clientName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.clientAccount;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.clientBankBIC;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.clientBankAccount;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.clientBankName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.operationHash;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.operationArticleCode;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.paymentOrder;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.paymentConditionType;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.chargeReason;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.paymentType;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.attachmentId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.partialPaymentNumber;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.paymentDocCipher;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.paymentDocNumber;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.paymentDocDate;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.paymentRestSum;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.engPaymentReason;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.engCourse;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.primaryDocSum;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.primaryDocCurrency;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.operationReference;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.mainRestDebt;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.rfBudgetUniquePaymentId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.codePurpose;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.operationPostRest;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.operationUniqueId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.operationDateNullable;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.paymentDocId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.sbpCorrNumber;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.sbpCorrType;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.sbpOperId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.sbpCorrId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.sbpMerchantId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.sbpMerchantName;
        // The last field is added without a trailing multiply, as in ChargeFields.hashCode.
        return result + (value != null ? value.hashCode() : 0);
    }

    /**
     * Value equality over every field, in the same order as hashCode. Any field left out here but
     * still hashed would let equal instances hash differently.
     */
    @Override
    public boolean equals(Object other) {
        // The same reference is equal without checking any field.
        if (this != other) {
            // instanceof is false for null, so a null argument returns false here. The class is
            // final, so instanceof matches only this exact class.
            if (other instanceof OperationResponse) {
                OperationResponse that = (OperationResponse)other;
                // chargeFields is compared first. The long && chain stops at the first field that
                // differs, so the cheap field checks after it are skipped when it differs.
                if (o_2.a(this.chargeFields, that.chargeFields) && o_2.a(this.clientAccountNumber, that.clientAccountNumber) && o_2.a(this.accountCategory, that.accountCategory) && o_2.a(this.clientAccountCurrency, that.clientAccountCurrency) && o_2.a(this.paymentAmount, that.paymentAmount) && o_2.a(this.operationDate, that.operationDate) && o_2.a(this.operationType, that.operationType) && o_2.a(this.valueDate, that.valueDate) && o_2.a(this.inBankDate, that.inBankDate) && o_2.a(this.writeOffDate, that.writeOffDate) && o_2.a(this.operationCode, that.operationCode) && o_2.a(this.documentNumber, that.documentNumber) && o_2.a(this.documentDate, that.documentDate) && o_2.a(this.counterpartINN, that.counterpartINN) && o_2.a(this.counterpartKPP, that.counterpartKPP) && o_2.a(this.counterpartName, that.counterpartName) && o_2.a(this.counterpartAccount, that.counterpartAccount) && o_2.a(this.counterpartBankBIC, that.counterpartBankBIC) && o_2.a(this.counterpartBankAccount, that.counterpartBankAccount) && o_2.a(this.counterpartBankName, that.counterpartBankName) && o_2.a(this.operationSumCurrencyDebit, that.operationSumCurrencyDebit) && o_2.a(this.operationSumCurrencyCredit, that.operationSumCurrencyCredit) && o_2.a(this.operationSumRubCredit, that.operationSumRubCredit) && o_2.a(this.operationComment, that.operationComment) && o_2.a(this.operationId, that.operationId) && o_2.a(this.reservedField, that.reservedField) && o_2.a(this.clientInn, that.clientInn) && o_2.a(this.clientKPP, that.clientKPP) && o_2.a(this.clientName, that.clientName) && o_2.a(this.clientAccount, that.clientAccount) && o_2.a(this.clientBankBIC, that.clientBankBIC) && o_2.a(this.clientBankAccount, that.clientBankAccount) && o_2.a(this.clientBankName, that.clientBankName) && o_2.a(this.operationHash, that.operationHash) && o_2.a(this.operationArticleCode, that.operationArticleCode) && o_2.a(this.paymentOrder, that.paymentOrder) && o_2.a(this.paymentConditionType, that.paymentConditionType) && o_2.a(this.chargeReason, that.chargeReason) && o_2.a(this.paymentType, that.paymentType) && o_2.a(this.attachmentId, that.attachmentId) && o_2.a(this.partialPaymentNumber, that.partialPaymentNumber) && o_2.a(this.paymentDocCipher, that.paymentDocCipher) && o_2.a(this.paymentDocNumber, that.paymentDocNumber) && o_2.a(this.paymentDocDate, that.paymentDocDate) && o_2.a(this.paymentRestSum, that.paymentRestSum) && o_2.a(this.engPaymentReason, that.engPaymentReason) && o_2.a(this.engCourse, that.engCourse) && o_2.a(this.primaryDocSum, that.primaryDocSum) && o_2.a(this.primaryDocCurrency, that.primaryDocCurrency) && o_2.a(this.operationReference, that.operationReference) && o_2.a(this.mainRestDebt, that.mainRestDebt) && o_2.a(this.rfBudgetUniquePaymentId, that.rfBudgetUniquePaymentId) && o_2.a(this.codePurpose, that.codePurpose) && o_2.a(this.operationPostRest, that.operationPostRest) && o_2.a(this.operationUniqueId, that.operationUniqueId) && o_2.a(this.operationDateNullable, that.operationDateNullable) && o_2.a(this.paymentDocId, that.paymentDocId) && o_2.a(this.sbpCorrNumber, that.sbpCorrNumber) && o_2.a(this.sbpCorrType, that.sbpCorrType) && o_2.a(this.sbpOperId, that.sbpOperId) && o_2.a(this.sbpCorrId, that.sbpCorrId) && o_2.a(this.sbpMerchantId, that.sbpMerchantId) && o_2.a(this.sbpMerchantName, that.sbpMerchantName)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
