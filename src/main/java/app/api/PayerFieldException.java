package app.api;

/**
 * The payer's address cannot be added to the payer field; the message tells the user what to do.
 */
public final class PayerFieldException extends ApiError {
    public PayerFieldException(String message) {
        super(message, null, 0, null);
    }
}
