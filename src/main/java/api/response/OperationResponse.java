package api.response;

import ci0.c_2;
import el0.o_2;

/**
 * Plain holder of one operation's data. Every value, including amounts, rates and dates, is kept
 * as the raw String, and nothing here parses or checks it. No constructor or setter in this class
 * assigns a field, so a default-built instance returns null from every getter.
 */
public final class OperationResponse {
    @c_2("operationUid")
    private String operationUniqueId;
    private String operationId;
    @c_2("paymentNote")
    private String operationComment;
    private String operationHash;
    @c_2("operationDebet")
    private String operationSumCurrencyDebit;
    @c_2("operationCredit")
    private String operationSumCurrencyCredit;
    @c_2("operationRubAmount")
    private String operationSumRubCredit;
    @c_2("operationAmount")
    private String paymentAmount;
    @c_2("operationCode")
    private String operationCode;
    private String operationType;
    @c_2("reserveField")
    private String reservedField;
    @c_2("creditDate")
    private String writeOffDate;
    @c_2("incomeBankDate")
    private String inBankDate;
    @c_2("conditionPay")
    private String chargeReason;
    @c_2("conditionPayType")
    private String paymentConditionType;
    /**
     * This field is separate from operationDate. hashCode checks it for null like the other
     * fields, so it may stay unset.
     */
    @c_2("paymentDate")
    private String operationDateNullable;
    /**
     * Must be non-null before hashCode runs, for example before an instance is used as a HashMap
     * key or put in a HashSet. equals and toString accept a null here.
     */
    private String operationDate;
    private String valueDate;
    @c_2("budgetCode")
    private String operationArticleCode;
    @c_2("queue")
    private String paymentOrder;
    private String codePurpose;
    @c_2("code")
    private String rfBudgetUniquePaymentId;
    private String paymentType;
    @c_2("docId")
    private String paymentDocId;
    @c_2("partialPayNumber")
    private String partialPaymentNumber;
    @c_2("payDocCipher")
    private String paymentDocCipher;
    @c_2("payDocNumber")
    private String paymentDocNumber;
    @c_2("payDocDate")
    private String paymentDocDate;
    @c_2("remainderAmount")
    private String paymentRestSum;
    @c_2("paymentDetails")
    private String engPaymentReason;
    @c_2("rate")
    private String engCourse;
    @c_2("dateDoc")
    private String documentDate;
    @c_2("numDoc")
    private String documentNumber;
    @c_2("docAmount")
    private String primaryDocSum;
    @c_2("docCurrency")
    private String primaryDocCurrency;
    @c_2("creditDebt")
    private String mainRestDebt;
    @c_2("reference")
    private String operationReference;
    @c_2("rest")
    private String operationPostRest;
    @c_2("currency")
    private String clientAccountCurrency;
    @c_2("account")
    private String clientAccountNumber;
    private String clientBankAccount;
    @c_2("clientBankBic")
    private String clientBankBIC;
    private String clientBankName;
    private String clientInn;
    private String clientKPP;
    private String clientName;
    private String clientAccount;
    @c_2("correspondentInn")
    private String counterpartINN;
    @c_2("correspondentKpp")
    private String counterpartKPP;
    @c_2("correspondentName")
    private String counterpartName;
    @c_2("correspondentAccount")
    private String counterpartAccount;
    @c_2("correspondentBankBic")
    private String counterpartBankBIC;
    @c_2("correspondentBankAcc")
    private String counterpartBankAccount;
    @c_2("correspondentBankName")
    private String counterpartBankName;
    @c_2("enclosureDocId")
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
        @c_2("chargeCreator")
        private String formerStatus;
        @c_2("chargeKbk")
        private String kbk;
        @c_2("chargeOkato")
        private String okato;
        @c_2("chargeBasis")
        private String paymentReason;
        @c_2("chargePeriod")
        private String customCode;
        @c_2("chargeNumDoc")
        private String docNumber;
        @c_2("chargeDateDoc")
        private String docDate;
        @c_2("chargeType")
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
        // operationDate is hashed without a null check
        result = (result + (value != null ? value.hashCode() : 0)) * 31 + this.operationDate.hashCode();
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
