package app.request;

/**
 * Пустой запрос
 */
public final class BlankRequest2 implements ApiRequest {

    /**
     * Holds no fields; instances compare by identity, so two are never equal.
     */
    public BlankRequest2() {
        // Empty constructor
    }
}
