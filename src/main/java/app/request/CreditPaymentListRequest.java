package app.request;

public final class CreditPaymentListRequest implements ApiRequest {
    public CreditPaymentListRequest(long contractId) {
        this.contractId = contractId;
    }
}
