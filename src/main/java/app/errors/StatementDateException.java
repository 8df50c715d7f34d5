package app.errors;

/**
 * A statement was asked for without a start date: neither the filter's period nor the given date has one.
 */
public final class StatementDateException extends RuntimeException {

    public StatementDateException(String message) {
        super(message);
    }
}
