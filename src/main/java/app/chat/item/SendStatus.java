package app.chat.item;

/**
 * Declaration order fixes ordinal() and the order values() returns.
 */
public enum SendStatus {
    SENDING,
    SENT,
    DELIVERED;

    private static final kotlin.enums.EnumEntries $ENTRIES = xk0.b_2.a(values());

    public static kotlin.enums.EnumEntries<SendStatus> getEntries() {
        return $ENTRIES;
    }
}
