package app.result;

/**
 * The outcome of a lookup as the screens show it: UiSuccess with the data, or UiError with the message that
 * the field or screen displays (and the cause, where there is one).
 */
public abstract class ResultWrapper<T> {
    public static final UiResultFactory Companion = new UiResultFactory();
    public static final UiResultFactory factory = Companion;

    ResultWrapper() {
    }

    /** Builds results; error, failure and create all make a UiError. */
    public static final class UiResultFactory {
        UiResultFactory() {
        }

        public final <T> ResultWrapper<T> success(T data) {
            return new UiSuccess<>(data);
        }

        public final <T> ResultWrapper<T> error(String message, Throwable cause) {
            return new UiError<>(message, cause);
        }

        public final <T> ResultWrapper<T> failure(String message, Throwable cause) {
            return error(message, cause);
        }

        public final <T> ResultWrapper<T> create(String message, Throwable cause) {
            return error(message, cause);
        }

        public static <T> ResultWrapper<T> error$default(UiResultFactory factory, String message, Throwable cause, int mask, Object marker) {
            return factory.error(message, (mask & 2) != 0 ? null : cause);
        }

        public static <T> ResultWrapper<T> failure$default(UiResultFactory factory, String message, Throwable cause, int mask, Object marker) {
            return error$default(factory, message, cause, mask, marker);
        }

        public static <T> ResultWrapper<T> create$default(UiResultFactory factory, String message, Throwable cause, int mask, Object marker) {
            return error$default(factory, message, cause, mask, marker);
        }
    }
}
