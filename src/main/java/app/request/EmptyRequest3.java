package app.request;

/**
 * Запрос без параметров.
 */
public final class EmptyRequest3 implements ApiRequest {

    /**
     * Carries no data, yet separate instances are never equal, since equals is inherited.
     */
    public EmptyRequest3() {
        // Empty constructor
    }
}
