package api.response;

public final class Timestamp {
    private long p0;

    public Timestamp(long p0) {
        this.p0 = p0;
    }
}
