package errors;

/** A value that breaks a rule of the signature-key SDK (an empty hash, an odd-length key label); the message says which. */
public class ValidationException extends RuntimeException {
    public ValidationException(String message) {
        super(message);
    }
}
