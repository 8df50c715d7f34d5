package app.request;

/**
 * Запрос, который всегда равен любому другому экземпляру этого класса.
 */
public final class AlwaysEqualRequest implements ApiRequest {

    public AlwaysEqualRequest() {
        // Empty constructor
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof AlwaysEqualRequest;
    }

    /**
     * Every instance returns the same constant hash, taken from the class's simple name.
     */
    @Override
    public int hashCode() {
        return AlwaysEqualRequest.class.getSimpleName().hashCode();
    }
}
