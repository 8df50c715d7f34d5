/*
 * Refund-check request holding the same eleven values as SbpCheckRefundData. The constructor
 * null-checks the ten strings, stores every value as a field, and then builds one
 * SbpCheckRefundData from them in the same order, which getBody returns unchanged. The fields
 * serve equals, hashCode and toString, which cover all eleven values; the body takes no part in
 * equality.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class SbpCheckRefundRequest implements ApiRequest {
    private final String clientAccount;
    private final String clientBankBic;
    private final String clientInn;
    private final String corrBankSbpId;
    private final String corrIdType;
    private final String corrSbpId;
    private final String legalId;
    private final String merchantId;
    private final String operDetails;
    private final int operAmount;
    private final SbpCheckRefundData body;
    private final String sbpRefOperId;

    /**
     * All null checks run before any field is assigned, so a failing call stops before any state
     * is set.
     */
    public SbpCheckRefundRequest(String sbpRefOperId, int operAmount, String operDetails, String legalId, String clientInn, String clientAccount, String clientBankBic, String merchantId, String corrSbpId, String corrIdType, String corrBankSbpId) {
        Intrinsics.checkNotNullParameter(sbpRefOperId, "sbpRefOperId");
        Intrinsics.checkNotNullParameter(operDetails, "operDetails");
        Intrinsics.checkNotNullParameter(legalId, "legalId");
        Intrinsics.checkNotNullParameter(clientInn, "clientInn");
        Intrinsics.checkNotNullParameter(clientAccount, "clientAccount");
        Intrinsics.checkNotNullParameter(clientBankBic, "clientBankBic");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(corrSbpId, "corrSbpId");
        Intrinsics.checkNotNullParameter(corrIdType, "corrIdType");
        Intrinsics.checkNotNullParameter(corrBankSbpId, "corrBankSbpId");
        this.sbpRefOperId = sbpRefOperId;
        this.operAmount = operAmount;
        this.operDetails = operDetails;
        this.legalId = legalId;
        this.clientInn = clientInn;
        this.clientAccount = clientAccount;
        this.clientBankBic = clientBankBic;
        this.merchantId = merchantId;
        this.corrSbpId = corrSbpId;
        this.corrIdType = corrIdType;
        this.corrBankSbpId = corrBankSbpId;
        // Built last, after every field is assigned, from the same arguments in the same order.
        // The request and its body therefore always agree on all eleven values.
        this.body = new SbpCheckRefundData(sbpRefOperId, operAmount, operDetails, legalId, clientInn, clientAccount, clientBankBic, merchantId, corrSbpId, corrIdType, corrBankSbpId);
    }

    public final SbpCheckRefundData getBody() {
        return this.body;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SbpCheckRefundRequest)) {
            return false;
        }
        SbpCheckRefundRequest other = (SbpCheckRefundRequest) o;
        // Comparison runs in constructor order and returns false at the first differing value.
        // operAmount is compared as a primitive int.
        if (!Intrinsics.areEqual(sbpRefOperId, other.sbpRefOperId)) {
            return false;
        }
        if (operAmount != other.operAmount) {
            return false;
        }
        if (!Intrinsics.areEqual(operDetails, other.operDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(legalId, other.legalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(clientInn, other.clientInn)) {
            return false;
        }
        if (!Intrinsics.areEqual(clientAccount, other.clientAccount)) {
            return false;
        }
        if (!Intrinsics.areEqual(clientBankBic, other.clientBankBic)) {
            return false;
        }
        if (!Intrinsics.areEqual(merchantId, other.merchantId)) {
            return false;
        }
        if (!Intrinsics.areEqual(corrSbpId, other.corrSbpId)) {
            return false;
        }
        if (!Intrinsics.areEqual(corrIdType, other.corrIdType)) {
            return false;
        }
        if (!Intrinsics.areEqual(corrBankSbpId, other.corrBankSbpId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each value folds as result*31 + next in constructor order, with int overflow wrapping.
        // Integer.hashCode(operAmount) is the amount itself, and nine more multiplications follow
        // it. Two requests differing only by 1 in operAmount therefore have hashes 31^9 apart, mod
        // 2^32.
        return (((((((((sbpRefOperId.hashCode() * 31 + Integer.hashCode(operAmount)) * 31 + operDetails.hashCode()) * 31
                + legalId.hashCode()) * 31 + clientInn.hashCode()) * 31 + clientAccount.hashCode()) * 31
                + clientBankBic.hashCode()) * 31 + merchantId.hashCode()) * 31 + corrSbpId.hashCode()) * 31
                + corrIdType.hashCode()) * 31 + corrBankSbpId.hashCode();
    }

    @Override
    public String toString() {
        // All eleven values appear in the text, including clientInn and clientAccount, so anything
        // that logs this string logs them too.
        return "SbpCheckRefundRequest(sbpRefOperId=" + sbpRefOperId + ", operAmount=" + operAmount + ", operDetails="
                + operDetails + ", legalId=" + legalId + ", clientInn=" + clientInn + ", clientAccount=" + clientAccount
                + ", clientBankBic=" + clientBankBic + ", merchantId=" + merchantId + ", corrSbpId=" + corrSbpId
                + ", corrIdType=" + corrIdType + ", corrBankSbpId=" + corrBankSbpId + ")";
    }
}
