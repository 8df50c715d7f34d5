package app.request;

/**
 * Запрос, в котором не передаются параметры
 */
public final class NoParamsRequest2 implements ApiRequest {

    /**
     * Holds no fields; separate instances are never equal.
     */
    public NoParamsRequest2() {
        // Empty constructor
    }
}
