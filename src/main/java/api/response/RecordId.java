/*
 * Wraps a single immutable long id in a type implementing ApiRequest, exposing it through getId.
 */
package api.response;

import app.request.ApiRequest;

public final class RecordId implements ApiRequest {
    public static final int $stable = 0;

    private final long id;

    public RecordId(long id) {
        this.id = id;
    }

    public final long getId() {
        return this.id;
    }
}
