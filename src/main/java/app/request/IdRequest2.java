package app.request;

public final class IdRequest2 implements ApiRequest {
    private long id;
    private long p0;

    public IdRequest2(long p0) {
        this.p0 = p0;
    }

    public long getId() {
        return id;
    }
}
