package app.request;

public final class SbpDefaultBankBody {
    private String payerId;
    private String payerIdType;
    private String payerBankSbpMemberId;
    private String rcptId;
    private String rcptIdType;

    public SbpDefaultBankBody(String payerId, String payerIdType, String payerBankSbpMemberId, String rcptId, String rcptIdType) {
        this.payerId = payerId;
        this.payerIdType = payerIdType;
        this.payerBankSbpMemberId = payerBankSbpMemberId;
        this.rcptId = rcptId;
        this.rcptIdType = rcptIdType;
    }
}
