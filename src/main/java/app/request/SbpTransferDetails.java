package app.request;

import el0.o_2;

public final class SbpTransferDetails {
    private final String payerBankSbpMemberId;
    private final String payerId;
    private final String payerIdType;
    private final String rcptId;
    private final String rcptIdType;

    /**
     * The argument order differs from the field declaration order. All five values go through
     * o_2.f.
     */
    public SbpTransferDetails(String payerId, String payerIdType, String payerBankSbpMemberId, String rcptId, String rcptIdType) {
        o_2.f(payerId, "payerId");
        o_2.f(payerIdType, "payerIdType");
        o_2.f(payerBankSbpMemberId, "payerBankSbpMemberId");
        o_2.f(rcptId, "rcptId");
        o_2.f(rcptIdType, "rcptIdType");
        this.payerId = payerId;
        this.payerIdType = payerIdType;
        this.payerBankSbpMemberId = payerBankSbpMemberId;
        this.rcptId = rcptId;
        this.rcptIdType = rcptIdType;
    }
}
