/*
 * Request naming a payer and a recipient by id and id type, plus the payerBankSbpMemberId. The
 * constructor null-checks all five strings, stores them, and builds an SbpTransferDetails body
 * from them in the same order, exposed by getBody. equals, hashCode and toString read the five
 * fields, not the body.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class SbpDefaultBankRequest implements ApiRequest {
    private final SbpTransferDetails body;
    private final String payerBankSbpMemberId;
    private final String payerId;
    private final String payerIdType;
    private final String rcptId;
    private final String rcptIdType;

    public SbpDefaultBankRequest(String payerId, String payerIdType, String payerBankSbpMemberId, String rcptId, String rcptIdType) {
        Intrinsics.checkNotNullParameter(payerId, "payerId");
        Intrinsics.checkNotNullParameter(payerIdType, "payerIdType");
        Intrinsics.checkNotNullParameter(payerBankSbpMemberId, "payerBankSbpMemberId");
        Intrinsics.checkNotNullParameter(rcptId, "rcptId");
        Intrinsics.checkNotNullParameter(rcptIdType, "rcptIdType");
        this.payerId = payerId;
        this.payerIdType = payerIdType;
        this.payerBankSbpMemberId = payerBankSbpMemberId;
        this.rcptId = rcptId;
        this.rcptIdType = rcptIdType;
        // The body is created once, after the fields are set, so it always holds the values the
        // request was constructed with.
        this.body = new SbpTransferDetails(payerId, payerIdType, payerBankSbpMemberId, rcptId, rcptIdType);
    }

    public final SbpTransferDetails getBody() {
        return this.body;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SbpDefaultBankRequest)) {
            return false;
        }
        SbpDefaultBankRequest other = (SbpDefaultBankRequest) o;
        // Fields are compared in constructor order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(payerId, other.payerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(payerIdType, other.payerIdType)) {
            return false;
        }
        if (!Intrinsics.areEqual(payerBankSbpMemberId, other.payerBankSbpMemberId)) {
            return false;
        }
        if (!Intrinsics.areEqual(rcptId, other.rcptId)) {
            return false;
        }
        if (!Intrinsics.areEqual(rcptIdType, other.rcptIdType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Five-field fold in constructor order. Every field is non-null, so no null guard is
        // needed. Because each position gets its own multiplier, swapping the payerId and rcptId
        // values usually changes the hash.
        return (((payerId.hashCode() * 31 + payerIdType.hashCode()) * 31 + payerBankSbpMemberId.hashCode()) * 31
                + rcptId.hashCode()) * 31 + rcptIdType.hashCode();
    }

    @Override
    public String toString() {
        return "SbpDefaultBankRequest(payerId=" + payerId + ", payerIdType=" + payerIdType + ", payerBankSbpMemberId="
                + payerBankSbpMemberId + ", rcptId=" + rcptId + ", rcptIdType=" + rcptIdType + ")";
    }
}
