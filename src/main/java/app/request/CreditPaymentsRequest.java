package app.request;

public final class CreditPaymentsRequest implements ApiRequest {
    private long id;

    public CreditPaymentsRequest(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
