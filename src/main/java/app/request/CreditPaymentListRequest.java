package app.request;

public final class CreditPaymentListRequest implements ApiRequest {
    private long contractId;

    public CreditPaymentListRequest(long contractId) {
        this.contractId = contractId;
    }
}
