package app.result;

/** A failed ResultWrapper: the message to show and the cause, if any. */
public final class UiError<T> extends ResultWrapper<T> {
    private final String message;
    private final Throwable cause;

    public UiError(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    public final String getMessage() {
        return message;
    }

    public final Throwable getCause() {
        return cause;
    }
}
