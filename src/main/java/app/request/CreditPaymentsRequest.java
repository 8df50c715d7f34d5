package app.request;

public final class CreditPaymentsRequest implements ApiRequest {
    private long id;

    public long getId() {
        return id;
    }
}
