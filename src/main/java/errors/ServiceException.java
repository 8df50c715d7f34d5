package errors;

/** A failure of the bank's service set-up (a system property that the app needs is not set). */
public final class ServiceException extends RuntimeException {
    public ServiceException(String message) {
        super(message);
    }
}
