/*
 * Holds one operation record read from JSON by Gson. Each @SerializedName tells Gson which JSON
 * key fills a field whose Java name differs from it, and a field without the annotation is filled
 * from the key equal to its own name. Every value, including amounts, dates and codes, stays a raw
 * string behind a plain getter with no parsing, defaulting or checks, so a field is null when its
 * key is missing or null in the JSON. The charge keys sit in a nested ChargeFields object. Both
 * classes build equals, hashCode and toString over the same fields in the same order, using
 * null-tolerant comparison.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * The class is final and declares no setters, so outside code only reads values through the
 * getters. A new field has to be added to toString, hashCode and equals as well; otherwise two
 * records that differ only in that field compare equal and print the same.
 */
public final class OperationResponse {
    /**
     * The JSON key operationUid fills operationUniqueId. Callers see only the Java name through
     * the getter, so a search for the wire key has to go through these annotations.
     */
    @SerializedName("operationUid")
    private String operationUniqueId;
    /**
     * There is no annotation here, so Gson reads this field from the key operationId itself. The
     * same holds for operationHash, operationType and every other unannotated field below.
     */
    private String operationId;
    /**
     * The JSON key paymentNote lands in operationComment.
     */
    @SerializedName("paymentNote")
    private String operationComment;
    private String operationHash;
    /**
     * The debit and credit currency sums come under the separate keys operationDebet and
     * operationCredit and stay as text. A caller doing arithmetic must handle null first and then
     * parse the string in whatever format the JSON uses.
     */
    @SerializedName("operationDebet")
    private String operationSumCurrencyDebit;
    @SerializedName("operationCredit")
    private String operationSumCurrencyCredit;
    /**
     * The key operationRubAmount is kept apart from the two currency sums above, and nothing in
     * this class converts between them.
     */
    @SerializedName("operationRubAmount")
    private String operationSumRubCredit;
    /**
     * The key operationAmount fills paymentAmount; no field is named operationAmount. This value
     * is among the first fields compared in equals and hashed in hashCode.
     */
    @SerializedName("operationAmount")
    private String paymentAmount;
    @SerializedName("operationCode")
    private String operationCode;
    private String operationType;
    @SerializedName("reserveField")
    private String reservedField;
    /**
     * The key creditDate fills writeOffDate and incomeBankDate fills inBankDate. Dates are not
     * parsed, so their format is whatever the JSON sends, and two equal dates written differently
     * make two records unequal.
     */
    @SerializedName("creditDate")
    private String writeOffDate;
    @SerializedName("incomeBankDate")
    private String inBankDate;
    /**
     * The key conditionPay goes to chargeReason, and conditionPayType to paymentConditionType just
     * below.
     */
    @SerializedName("conditionPay")
    private String chargeReason;
    @SerializedName("conditionPayType")
    private String paymentConditionType;
    /**
     * The key paymentDate lands in operationDateNullable. The operationDate field below has no
     * annotation and is read from its own key, operationDate. The two are separate values, and
     * both take part in equals, hashCode and toString.
     */
    @SerializedName("paymentDate")
    private String operationDateNullable;
    /**
     * May be null. hashCode counts a null as 0, and equals and toString accept a null here.
     */
    private String operationDate;
    private String valueDate;
    /**
     * The key budgetCode fills operationArticleCode and queue fills paymentOrder. Both keep the
     * annotated key, so renaming either Java field does not change what Gson reads.
     */
    @SerializedName("budgetCode")
    private String operationArticleCode;
    @SerializedName("queue")
    private String paymentOrder;
    private String codePurpose;
    /**
     * The bare key code fills rfBudgetUniquePaymentId. operationCode above has its own key,
     * operationCode, so the two never share a value.
     */
    @SerializedName("code")
    private String rfBudgetUniquePaymentId;
    private String paymentType;
    /**
     * The key docId fills paymentDocId. The similar key enclosureDocId further down fills
     * attachmentId, a separate field.
     */
    @SerializedName("docId")
    private String paymentDocId;
    /**
     * The payDoc and partialPay keys fill the paymentDoc fields and partialPaymentNumber.
     * paymentDocFormat below has no annotation, is read from its own name, and is left out of
     * equals, hashCode and toString.
     */
    @SerializedName("partialPayNumber")
    private String partialPaymentNumber;
    @SerializedName("payDocCipher")
    private String paymentDocCipher;
    @SerializedName("payDocNumber")
    private String paymentDocNumber;
    @SerializedName("payDocDate")
    private String paymentDocDate;
    private String paymentDocFormat;
    /**
     * Three remainder-like keys map to three different fields: remainderAmount here, creditDebt
     * into mainRestDebt and rest into operationPostRest.
     */
    @SerializedName("remainderAmount")
    private String paymentRestSum;
    /**
     * The key paymentDetails fills engPaymentReason, and rate fills engCourse just below.
     */
    @SerializedName("paymentDetails")
    private String engPaymentReason;
    @SerializedName("rate")
    private String engCourse;
    /**
     * dateDoc and numDoc fill documentDate and documentNumber. These are distinct from payDocDate
     * and payDocNumber above and from chargeDateDoc and chargeNumDoc inside ChargeFields.
     */
    @SerializedName("dateDoc")
    private String documentDate;
    @SerializedName("numDoc")
    private String documentNumber;
    /**
     * docAmount and docCurrency fill primaryDocSum and primaryDocCurrency as raw text.
     */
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
    /**
     * The key currency fills clientAccountCurrency and account fills clientAccountNumber.
     * clientAccount further down is a separate field read from the key clientAccount.
     */
    @SerializedName("currency")
    private String clientAccountCurrency;
    @SerializedName("account")
    private String clientAccountNumber;
    /**
     * clientBankAccount, clientBankName, clientInn, clientKPP and clientName are unannotated, so
     * each is read from a key spelled exactly like the field.
     */
    private String clientBankAccount;
    /**
     * Only the letter case differs between the key clientBankBic and this field. Gson's default
     * key matching is case-sensitive, so the annotation is what lets the value arrive.
     */
    @SerializedName("clientBankBic")
    private String clientBankBIC;
    private String clientBankName;
    private String clientInn;
    private String clientKPP;
    private String clientName;
    private String clientAccount;
    /**
     * The correspondent keys all fill the counterpart fields. The JSON name for each of these
     * seven fields sits in its annotation.
     */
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
     * The nested JSON object under the key chargeFields is decoded into ChargeFields. The field is
     * null when that key is absent; toString then prints null and hashCode counts it as 0.
     */
    private ChargeFields chargeFields;
    private String accountCategory;  //Категория счета
    /**
     * The sbp fields are unannotated and read from their own names. They come last in toString,
     * hashCode and equals.
     */
    private String sbpOperId;
    private String sbpCorrNumber;
    private String sbpCorrType;
    private String sbpCorrId;
    private String sbpMerchantId;
    private String sbpMerchantName;

    /**
     * Each getter returns the field exactly as stored, with no default, so any of them can return
     * null and callers must check before use.
     */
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

    /**
     * This returns the value of the paymentDate key. getOperationDate below returns the separate
     * operationDate key instead.
     */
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

    /**
     * This returns the value of the JSON key code, not operationCode.
     */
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

    /**
     * This returns the value of the key account. getClientAccount further down reads the different
     * key clientAccount.
     */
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

    /**
     * This returns the stored nested object itself, not a copy. ChargeFields has no setters, so a
     * caller cannot change its values through this reference.
     */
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
     * This class groups the charge keys of the nested JSON object. It is final, so the instanceof
     * check in equals amounts to an exact class match.
     */
    public final static class ChargeFields {
        /**
         * Every field here is annotated, with a key that differs from its Java name: for example,
         * chargeCreator fills formerStatus and chargePeriod fills customCode.
         */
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

        /**
         * These getters return stored values as they are and may return null.
         */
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
         * This prints the fields in declaration order. String concatenation turns a null field
         * into the text null, so this never throws on missing values.
         */
        @Override
        public String toString() {
            return "ChargeFields(formerStatus=" + formerStatus + ", kbk=" + kbk + ", okato=" + okato + ", paymentReason=" + paymentReason +
                    ", customCode=" + customCode + ", docNumber=" + docNumber + ", docDate=" + docDate + ", docType=" + docType + ")";
        }

        /**
         * The hash is a polynomial over the fields in declaration order with base 31, where a null
         * counts as 0 and int overflow simply wraps. It reads the same fields that equals
         * compares, so equal objects get equal hashes.
         */
        @Override
        public int hashCode() {
            // The first field's hash, or 0 for null, is multiplied by 31 at once so that it is
            // ready for the next field to be added.
            String value = this.formerStatus;
            int result = (value != null ? value.hashCode() : 0) * 31;
            value = this.kbk;
            // Each step adds the next field's hash and then multiplies by 31. A field's weight
            // therefore depends on its position, which makes swapped values hash differently.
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
            // The last field is added without a final multiply. With only docType set to "A" the
            // result is 65. With only docDate set to "A" it is 65*31 = 2015.
            return result + (value != null ? value.hashCode() : 0);
        }

        @Override
        public boolean equals(Object other) {
            // A call with the same reference returns true without comparing any field.
            if (this != other) {
                // instanceof is false for null, so equals(null) falls through to return false.
                if (other instanceof ChargeFields) {
                    ChargeFields that = (ChargeFields)other;
                    // The comparison stops at the first differing field. Each check treats two
                    // nulls as equal and a null against a value as different, and otherwise it
                    // calls String.equals.
                    if (Intrinsics.areEqual(this.formerStatus, that.formerStatus) && Intrinsics.areEqual(this.kbk, that.kbk) && Intrinsics.areEqual(this.okato, that.okato) && Intrinsics.areEqual(this.paymentReason, that.paymentReason) && Intrinsics.areEqual(this.customCode, that.customCode) && Intrinsics.areEqual(this.docNumber, that.docNumber) && Intrinsics.areEqual(this.docDate, that.docDate) && Intrinsics.areEqual(this.docType, that.docType)) {
                        return true;
                    }
                }

                // This is reached for null, for another type, or when any field differs.
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * This prints the fields in the same order that hashCode and equals use, not in declaration
     * order. chargeFields comes first through ChargeFields.toString, so its text is nested inside
     * this one, and a null prints as null.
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
     * This uses the same base-31 chain as ChargeFields, over every field in the toString order. It
     * is recomputed on every call with no caching, so keys in a hash map stay consistent only
     * while field values stay the same.
     */
    @Override
    public int hashCode() {
        // chargeFields comes first and contributes ChargeFields.hashCode. A change to any nested
        // charge value therefore changes this hash as well.
        ChargeFields charge = this.chargeFields;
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
        value = this.operationType;
        // operationDate was added at the end of the previous line without a multiply. Multiplying
        // by 31 here, before operationType is added, keeps the same (result + hash) * 31 rhythm as
        // every other step.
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
        // operationUniqueId and operationDateNullable are declared near the top of the class but
        // come near the end here. Moving a field in this chain changes the hash values but not the
        // equality result.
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
        // sbpMerchantName is added last without a trailing multiply, matching the ChargeFields
        // chain.
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Because the class is final, instanceof amounts to an exact class match, which keeps
            // equals symmetric.
            if (other instanceof OperationResponse) {
                OperationResponse that = (OperationResponse)other;
                // chargeFields is compared first through ChargeFields.equals, and then the Strings
                // are compared in the same order as hashCode. The chain stops at the first
                // mismatch, and for every field a pair of nulls counts as equal.
                if (Intrinsics.areEqual(this.chargeFields, that.chargeFields) && Intrinsics.areEqual(this.clientAccountNumber, that.clientAccountNumber) && Intrinsics.areEqual(this.accountCategory, that.accountCategory) && Intrinsics.areEqual(this.clientAccountCurrency, that.clientAccountCurrency) && Intrinsics.areEqual(this.paymentAmount, that.paymentAmount) && Intrinsics.areEqual(this.operationDate, that.operationDate) && Intrinsics.areEqual(this.operationType, that.operationType) && Intrinsics.areEqual(this.valueDate, that.valueDate) && Intrinsics.areEqual(this.inBankDate, that.inBankDate) && Intrinsics.areEqual(this.writeOffDate, that.writeOffDate) && Intrinsics.areEqual(this.operationCode, that.operationCode) && Intrinsics.areEqual(this.documentNumber, that.documentNumber) && Intrinsics.areEqual(this.documentDate, that.documentDate) && Intrinsics.areEqual(this.counterpartINN, that.counterpartINN) && Intrinsics.areEqual(this.counterpartKPP, that.counterpartKPP) && Intrinsics.areEqual(this.counterpartName, that.counterpartName) && Intrinsics.areEqual(this.counterpartAccount, that.counterpartAccount) && Intrinsics.areEqual(this.counterpartBankBIC, that.counterpartBankBIC) && Intrinsics.areEqual(this.counterpartBankAccount, that.counterpartBankAccount) && Intrinsics.areEqual(this.counterpartBankName, that.counterpartBankName) && Intrinsics.areEqual(this.operationSumCurrencyDebit, that.operationSumCurrencyDebit) && Intrinsics.areEqual(this.operationSumCurrencyCredit, that.operationSumCurrencyCredit) && Intrinsics.areEqual(this.operationSumRubCredit, that.operationSumRubCredit) && Intrinsics.areEqual(this.operationComment, that.operationComment) && Intrinsics.areEqual(this.operationId, that.operationId) && Intrinsics.areEqual(this.reservedField, that.reservedField) && Intrinsics.areEqual(this.clientInn, that.clientInn) && Intrinsics.areEqual(this.clientKPP, that.clientKPP) && Intrinsics.areEqual(this.clientName, that.clientName) && Intrinsics.areEqual(this.clientAccount, that.clientAccount) && Intrinsics.areEqual(this.clientBankBIC, that.clientBankBIC) && Intrinsics.areEqual(this.clientBankAccount, that.clientBankAccount) && Intrinsics.areEqual(this.clientBankName, that.clientBankName) && Intrinsics.areEqual(this.operationHash, that.operationHash) && Intrinsics.areEqual(this.operationArticleCode, that.operationArticleCode) && Intrinsics.areEqual(this.paymentOrder, that.paymentOrder) && Intrinsics.areEqual(this.paymentConditionType, that.paymentConditionType) && Intrinsics.areEqual(this.chargeReason, that.chargeReason) && Intrinsics.areEqual(this.paymentType, that.paymentType) && Intrinsics.areEqual(this.attachmentId, that.attachmentId) && Intrinsics.areEqual(this.partialPaymentNumber, that.partialPaymentNumber) && Intrinsics.areEqual(this.paymentDocCipher, that.paymentDocCipher) && Intrinsics.areEqual(this.paymentDocNumber, that.paymentDocNumber) && Intrinsics.areEqual(this.paymentDocDate, that.paymentDocDate) && Intrinsics.areEqual(this.paymentRestSum, that.paymentRestSum) && Intrinsics.areEqual(this.engPaymentReason, that.engPaymentReason) && Intrinsics.areEqual(this.engCourse, that.engCourse) && Intrinsics.areEqual(this.primaryDocSum, that.primaryDocSum) && Intrinsics.areEqual(this.primaryDocCurrency, that.primaryDocCurrency) && Intrinsics.areEqual(this.operationReference, that.operationReference) && Intrinsics.areEqual(this.mainRestDebt, that.mainRestDebt) && Intrinsics.areEqual(this.rfBudgetUniquePaymentId, that.rfBudgetUniquePaymentId) && Intrinsics.areEqual(this.codePurpose, that.codePurpose) && Intrinsics.areEqual(this.operationPostRest, that.operationPostRest) && Intrinsics.areEqual(this.operationUniqueId, that.operationUniqueId) && Intrinsics.areEqual(this.operationDateNullable, that.operationDateNullable) && Intrinsics.areEqual(this.paymentDocId, that.paymentDocId) && Intrinsics.areEqual(this.sbpCorrNumber, that.sbpCorrNumber) && Intrinsics.areEqual(this.sbpCorrType, that.sbpCorrType) && Intrinsics.areEqual(this.sbpOperId, that.sbpOperId) && Intrinsics.areEqual(this.sbpCorrId, that.sbpCorrId) && Intrinsics.areEqual(this.sbpMerchantId, that.sbpMerchantId) && Intrinsics.areEqual(this.sbpMerchantName, that.sbpMerchantName)) {
                    return true;
                }

                // This is the same type, but at least one field differs.
                return false;
            } else {
                // This is reached for null or for a different type.
                return false;
            }
        } else {
            // This is the same reference, so no field needs comparing.
            return true;
        }
    }
}
