package app.request;

public final class CreditInfoRequest implements ApiRequest {
    private long creditId;

    public CreditInfoRequest(long creditId) {
        this.creditId = creditId;
    }
}
