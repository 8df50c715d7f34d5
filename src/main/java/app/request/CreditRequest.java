package app.request;

public final class CreditRequest implements ApiRequest {
    private long creditId;

    public CreditRequest(long creditId) {
        this.creditId = creditId;
    }

    public long getId() {
        return creditId;
    }
}
