package app.request;

public final class EmptyRequest implements ApiRequest {
    public static final int $stable = 0;

    // Stateless request: every comparison reports equality.
    public boolean equals(Object other) {
        return true;
    }

    /**
     * All instances share this hash, which matches equals always returning true.
     */
    public int hashCode() {
        return EmptyRequest.class.getSimpleName().hashCode();
    }
}
