package api.response;

public final class Timestamp {
    public Timestamp(long p0) {
        this.p0 = p0;
    }
}
