package messages;

/**
 * The greeting that opens the chat with a sender.
 */
public final class HelloMessage {
    private final long senderId;
    private final String text;

    public HelloMessage(long senderId, String text) {
        this.senderId = senderId;
        this.text = text;
    }

    public final long getSenderId() {
        return senderId;
    }

    public final String getText() {
        return text;
    }
}
