/*
 * Holds the data of a business payment QR code. It covers the QR code's id and type, the amount
 * and tax fields, the payment purpose, and the legal entity and merchant the code belongs to. It
 * also holds the participant's id and name and a redirect URL. All eighteen fields are Strings.
 * Sixteen are read through getters; qrId and qrType have no getter here but take part in equals,
 * hashCode and toString. equals accepts a null in any field, but hashCode requires some fields to
 * be set, so the two methods have different null rules.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;

public final class SbpB2bQrCodeDataResponse {
    private String address;
    private String agentId;
    /**
     * Amounts are kept as text, so equality is by exact characters: "100" and "100.00" compare
     * unequal.
     */
    private String amount;
    /**
     * hasNds is a String rather than a boolean, so whatever text it holds is compared and hashed
     * as text.
     */
    private String hasNds;
    private String inn;
    private String legalId;
    private String legalName;
    private String mcc;
    private String memberId;
    private String memberName;
    private String merchantId;
    private String merchantName;
    private String ndsAmount;
    private String paymentPurpose;
    private String qrId;
    private String qrType;
    private String redirectUrl;
    private String uip;

    public final String getAmount() {
        return this.amount;
    }

    public final String getHasNds() {
        return this.hasNds;
    }

    public final String getNdsAmount() {
        return this.ndsAmount;
    }

    public final String getPaymentPurpose() {
        return this.paymentPurpose;
    }

    public final String getUip() {
        return this.uip;
    }

    public final String getLegalId() {
        return this.legalId;
    }

    public final String getLegalName() {
        return this.legalName;
    }

    public final String getInn() {
        return this.inn;
    }

    public final String getMerchantId() {
        return this.merchantId;
    }

    public final String getMerchantName() {
        return this.merchantName;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getMcc() {
        return this.mcc;
    }

    public final String getAgentId() {
        return this.agentId;
    }

    public final String getMemberId() {
        return this.memberId;
    }

    public final String getMemberName() {
        return this.memberName;
    }

    public final String getRedirectUrl() {
        return this.redirectUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SbpB2bQrCodeDataResponse)) {
            return false;
        }
        SbpB2bQrCodeDataResponse sbpB2bQrCodeDataResponse = (SbpB2bQrCodeDataResponse) obj;
        // Fields are compared in the same order that hashCode folds them; Intrinsics.areEqual lets
        // any of them be null here.
        if (!Intrinsics.areEqual(this.qrId, sbpB2bQrCodeDataResponse.qrId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qrType, sbpB2bQrCodeDataResponse.qrType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, sbpB2bQrCodeDataResponse.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hasNds, sbpB2bQrCodeDataResponse.hasNds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ndsAmount, sbpB2bQrCodeDataResponse.ndsAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentPurpose, sbpB2bQrCodeDataResponse.paymentPurpose)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uip, sbpB2bQrCodeDataResponse.uip)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.legalId, sbpB2bQrCodeDataResponse.legalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.legalName, sbpB2bQrCodeDataResponse.legalName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inn, sbpB2bQrCodeDataResponse.inn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merchantId, sbpB2bQrCodeDataResponse.merchantId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merchantName, sbpB2bQrCodeDataResponse.merchantName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, sbpB2bQrCodeDataResponse.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mcc, sbpB2bQrCodeDataResponse.mcc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.agentId, sbpB2bQrCodeDataResponse.agentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memberId, sbpB2bQrCodeDataResponse.memberId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memberName, sbpB2bQrCodeDataResponse.memberName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.redirectUrl, sbpB2bQrCodeDataResponse.redirectUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // qrId and qrType are hashed without null checks, so hashCode throws NullPointerException
        // if either is null. amount, ndsAmount, paymentPurpose, uip, address, mcc, memberName and
        // redirectUrl each add 0 when null.
        int result = ((this.qrId.hashCode() * 31) + this.qrType.hashCode()) * 31;
        String amount = this.amount;
        // hasNds is hashed directly, so it must also be set for hashCode to succeed.
        int result2 = ((result + (amount == null ? 0 : amount.hashCode())) * 31 + this.hasNds.hashCode()) * 31;
        String ndsAmount = this.ndsAmount;
        int result3 = (result2 + (ndsAmount == null ? 0 : ndsAmount.hashCode())) * 31;
        String paymentPurpose = this.paymentPurpose;
        int result4 = (result3 + (paymentPurpose == null ? 0 : paymentPurpose.hashCode())) * 31;
        String uip = this.uip;
        // This one expression folds uip, then the required legalId, legalName, inn, merchantId and
        // merchantName, multiplying the running total by 31 at each step. Int overflow wraps
        // around.
        int result5 = ((((((result4 + (uip == null ? 0 : uip.hashCode())) * 31 + this.legalId.hashCode()) * 31 + this.legalName.hashCode()) * 31 + this.inn.hashCode()) * 31 + this.merchantId.hashCode()) * 31 + this.merchantName.hashCode()) * 31;
        String address = this.address;
        int result6 = (result5 + (address == null ? 0 : address.hashCode())) * 31;
        String mcc = this.mcc;
        // agentId and memberId are hashed directly and must be set; mcc may be null.
        int result7 = (((result6 + (mcc == null ? 0 : mcc.hashCode())) * 31 + this.agentId.hashCode()) * 31 + this.memberId.hashCode()) * 31;
        String memberName = this.memberName;
        int result8 = (result7 + (memberName == null ? 0 : memberName.hashCode())) * 31;
        String redirectUrl = this.redirectUrl;
        // redirectUrl is the last field, so it is added without a further multiply.
        return result8 + (redirectUrl != null ? redirectUrl.hashCode() : 0);
    }

    @Override
    public String toString() {
        // All eighteen fields print in equals order, and a null prints as "null".
        return "SbpB2bQrCodeDataResponse(qrId=" + this.qrId + ", qrType=" + this.qrType + ", amount=" + this.amount + ", hasNds=" + this.hasNds + ", ndsAmount=" + this.ndsAmount + ", paymentPurpose=" + this.paymentPurpose + ", uip=" + this.uip + ", legalId=" + this.legalId + ", legalName=" + this.legalName + ", inn=" + this.inn + ", merchantId=" + this.merchantId + ", merchantName=" + this.merchantName + ", address=" + this.address + ", mcc=" + this.mcc + ", agentId=" + this.agentId + ", memberId=" + this.memberId + ", memberName=" + this.memberName + ", redirectUrl=" + this.redirectUrl + ')';
    }
}
