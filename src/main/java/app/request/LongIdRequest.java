/*
 * Immutable request carrying one long id, which is accepted without any range check.
 */
package app.request;

public final class LongIdRequest implements ApiRequest {
    public static final int $stable = 0;
    private final long id;

    public LongIdRequest(long id) {
        this.id = id;
    }

    public long getId() {
        return this.id;
    }
}
