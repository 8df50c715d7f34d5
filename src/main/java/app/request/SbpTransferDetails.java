/*
 * Stores five required strings: payerId, payerIdType and payerBankSbpMemberId for the payer, plus
 * rcptId and rcptIdType. There are no getters and no equals override, so instances compare by
 * identity.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class SbpTransferDetails {
    private final String payerBankSbpMemberId;
    private final String payerId;
    private final String payerIdType;
    private final String rcptId;
    private final String rcptIdType;

    /**
     * The argument order differs from the field declaration order. All five values go through
     * Intrinsics.checkNotNullParameter.
     */
    public SbpTransferDetails(String payerId, String payerIdType, String payerBankSbpMemberId, String rcptId, String rcptIdType) {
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
    }
}
