package app.api;

/**
 * The payer's name and address together exceed the payer field; availableLength is the room that
 * the name leaves for the address.
 */
public final class PayerLengthException extends ApiError {
    private final int availableLength;

    public PayerLengthException(int availableLength) {
        super(null, null, 0, null);
        this.availableLength = availableLength;
    }

    public final int getAvailableLength() {
        return availableLength;
    }
}
