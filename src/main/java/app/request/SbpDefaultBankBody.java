package app.request;

public final class SbpDefaultBankBody {
    public SbpDefaultBankBody(String payerId, String payerIdType, String payerBankSbpMemberId, String rcptId, String rcptIdType) {
        this.payerId = payerId;
        this.payerIdType = payerIdType;
        this.payerBankSbpMemberId = payerBankSbpMemberId;
        this.rcptId = rcptId;
        this.rcptIdType = rcptIdType;
    }
}
