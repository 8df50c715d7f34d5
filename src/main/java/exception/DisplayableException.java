package exception;

/**
 * A failure whose message is meant for the user as it is (for example, that the bank is not allowed for
 * treasury payments).
 */
public class DisplayableException extends RuntimeException {
    private final String displayMessage;

    public DisplayableException(String displayMessage) {
        super(displayMessage);
        this.displayMessage = displayMessage;
    }

    public final String getDisplayMessage() {
        return displayMessage;
    }
}
