package app.api;

/**
 * An error that the app itself raises, shown to the user through its message resource.
 */
public class AppError extends ApiError {
    public AppError(int messageRes) {
        super(null, null, messageRes, null);
    }

    public AppError(int messageRes, Throwable cause) {
        super(null, null, messageRes, cause);
    }
}
