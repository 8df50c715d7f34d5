package app.obdedex.status;

/**
 * The state of a corporate card. value is the text that the bank sends in a card's status field.
 */
public enum CardStatus {
    ACTIVE("ACTIVE"),
    CLOSED("CLOSED");

    private final String value;

    CardStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    /** The constant whose value is the given text; a text that no constant has counts as ACTIVE. */
    public static CardStatus fromValue(String value) {
        for (CardStatus status : values()) {
            if (status.value.equals(value)) {
                return status;
            }
        }
        return ACTIVE;
    }
}
