package app.request;

/**
 * Запрос, в котором передаём только id
 */
public final class IdRequest implements ApiRequest {

    private final long id;

    /**
     * Equality is by identity; equal ids don't make equal requests.
     */
    public IdRequest(long id) {
        this.id = id;
    }

    public final long getId() {
        return this.id;
    }
}
