/*
 * Wraps a single long id as an ApiRequest; without equals, instances compare by identity.
 */
package app.request;

public final class EntityIdRequest implements ApiRequest {
    public static final int $stable = 0;
    private final long id;

    public EntityIdRequest(long id) {
        this.id = id;
    }

    public final long getId() {
        return this.id;
    }
}
