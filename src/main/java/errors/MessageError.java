package errors;

/** A failure whose text is meant for the client as it is (the screen shows getErrorText). */
public final class MessageError extends RuntimeException {
    private final String errorText;

    public MessageError(String errorText) {
        super(errorText);
        this.errorText = errorText;
    }

    public final String getErrorText() {
        return errorText;
    }
}
