package app.request;

public final class IdRequest2 implements ApiRequest {
    private long id;

    public IdRequest2(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
