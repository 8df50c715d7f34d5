package app.result;

/** A successful ResultWrapper with its data. */
public final class UiSuccess<T> extends ResultWrapper<T> {
    private final T data;

    public UiSuccess(T data) {
        this.data = data;
    }

    public final T getData() {
        return data;
    }

    public final T getResult() {
        return data;
    }
}
