/*
 * Holds one transaction record with amounts, account, counterparty, merchant, QR and reference
 * identifiers, status and operation time. Every field is a String, including the amounts and the
 * time, so any arithmetic or date handling happens outside this class. The class has no setter or
 * constructor, and the getters return the values as stored. equals, hashCode and toString cover
 * the same fields in the same order, starting with id.
 */
package api.response;

public final class SbpB2CTransactionsResponse {
    /**
     * Credit and debit are separate strings, and either may be null, since hashCode and equals
     * accept null for both.
     */
    private String amountCredit;
    private String amountDebit;
    private String clientAccount;
    private String contractorBankName;
    private String contractorId;
    private String contractorIdType;
    private String contractorName;
    private String id;
    private String merchantId;
    private String merchantName;
    private String paymentPurpose;
    private String qrId;
    private String refId;
    private String sbpOperId;
    /**
     * Kept as text; no parsing or format check happens here.
     */
    private String sbpOperTime;
    private String status;
    private String transactionScenario;
    private String transactionType;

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

    public final String getContractorId() {
        return this.contractorId;
    }

    public final String getContractorIdType() {
        return this.contractorIdType;
    }

    public final String getContractorName() {
        return this.contractorName;
    }

    public final String getId() {
        return this.id;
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

    public final String getTransactionScenario() {
        return this.transactionScenario;
    }

    /**
     * Prints every field in equals order, including transactionType.
     */
    public String toString() {
        return "SbpB2CTransactionsResponse(id=" + this.id + ", sbpOperId=" + this.sbpOperId + ", sbpOperTime=" + this.sbpOperTime + ", amountCredit=" + this.amountCredit + ", amountDebit=" + this.amountDebit + ", clientAccount=" + this.clientAccount + ", contractorId=" + this.contractorId + ", contractorName=" + this.contractorName + ", paymentPurpose=" + this.paymentPurpose + ", contractorBankName=" + this.contractorBankName + ", merchantId=" + this.merchantId + ", merchantName=" + this.merchantName + ", status=" + this.status + ", transactionType=" + this.transactionType + ", transactionScenario=" + this.transactionScenario + ", contractorIdType=" + this.contractorIdType + ", qrId=" + this.qrId + ", refId=" + this.refId + ")";
    }

    /**
     * id is the only field dereferenced without a null check, so a null id throws
     * NullPointerException; every other field adds 0 when null. Terms are folded with factor 31
     * from id to refId, and int overflow wraps silently.
     */
    public int hashCode() {
        int result = this.id.hashCode();
        int result2 = this.sbpOperId == null ? 0 : this.sbpOperId.hashCode();
        int result3 = this.sbpOperTime == null ? 0 : this.sbpOperTime.hashCode();
        int result4 = this.amountCredit == null ? 0 : this.amountCredit.hashCode();
        int result5 = this.amountDebit == null ? 0 : this.amountDebit.hashCode();
        int result6 = this.clientAccount == null ? 0 : this.clientAccount.hashCode();
        int result7 = this.contractorId == null ? 0 : this.contractorId.hashCode();
        int result8 = this.contractorName == null ? 0 : this.contractorName.hashCode();
        int result9 = this.paymentPurpose == null ? 0 : this.paymentPurpose.hashCode();
        int result10 = this.contractorBankName == null ? 0 : this.contractorBankName.hashCode();
        int result11 = this.merchantId == null ? 0 : this.merchantId.hashCode();
        int result12 = this.merchantName == null ? 0 : this.merchantName.hashCode();
        int result13 = this.status == null ? 0 : this.status.hashCode();
        int result14 = this.transactionType == null ? 0 : this.transactionType.hashCode();
        int result15 = this.transactionScenario == null ? 0 : this.transactionScenario.hashCode();
        int result16 = this.contractorIdType == null ? 0 : this.contractorIdType.hashCode();
        int result17 = this.qrId == null ? 0 : this.qrId.hashCode();
        // With only id set, the result is id.hashCode() multiplied by 31 seventeen times and
        // wrapped to 32 bits, since each of the 17 later terms adds 0.
        return (((((((((((((((((((((((((((((((((result * 31) + result2) * 31) + result3) * 31) + result4) * 31) + result5) * 31) + result6) * 31) + result7) * 31) + result8) * 31) + result9) * 31) + result10) * 31) + result11) * 31) + result12) * 31) + result13) * 31) + result14) * 31) + result15) * 31) + result16) * 31) + result17) * 31) + (this.refId != null ? this.refId.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so instanceof admits only this exact type and equals stays
        // symmetric.
        if (!(other instanceof SbpB2CTransactionsResponse)) {
            return false;
        }
        SbpB2CTransactionsResponse otherResponse = (SbpB2CTransactionsResponse) other;
        // Compares every field with Objects.equals, so two nulls match and a null never equals a
        // set value. The order mirrors hashCode, and the first mismatch ends the chain.
        return java.util.Objects.equals(this.id, otherResponse.id) && java.util.Objects.equals(this.sbpOperId, otherResponse.sbpOperId) && java.util.Objects.equals(this.sbpOperTime, otherResponse.sbpOperTime) && java.util.Objects.equals(this.amountCredit, otherResponse.amountCredit) && java.util.Objects.equals(this.amountDebit, otherResponse.amountDebit) && java.util.Objects.equals(this.clientAccount, otherResponse.clientAccount) && java.util.Objects.equals(this.contractorId, otherResponse.contractorId) && java.util.Objects.equals(this.contractorName, otherResponse.contractorName) && java.util.Objects.equals(this.paymentPurpose, otherResponse.paymentPurpose) && java.util.Objects.equals(this.contractorBankName, otherResponse.contractorBankName) && java.util.Objects.equals(this.merchantId, otherResponse.merchantId) && java.util.Objects.equals(this.merchantName, otherResponse.merchantName) && java.util.Objects.equals(this.status, otherResponse.status) && java.util.Objects.equals(this.transactionType, otherResponse.transactionType) && java.util.Objects.equals(this.transactionScenario, otherResponse.transactionScenario) && java.util.Objects.equals(this.contractorIdType, otherResponse.contractorIdType) && java.util.Objects.equals(this.qrId, otherResponse.qrId) && java.util.Objects.equals(this.refId, otherResponse.refId);
    }
}
