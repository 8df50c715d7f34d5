package app.vsk.model;

/**
 * The messenger recipient the bank registered this device under (the answer to a key registration).
 */
public final class VskRecipientModel {
    private final String recipientId;

    public VskRecipientModel(String recipientId) {
        this.recipientId = recipientId;
    }

    public final String getRecipientId() {
        return recipientId;
    }
}
