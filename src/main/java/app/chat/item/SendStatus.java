package app.chat.item;

/**
 * Declaration order fixes ordinal() and the order values() returns.
 */
public enum SendStatus {
    SENDING,
    SENT,
    DELIVERED;

    private static final xk0.a_2 $ENTRIES = xk0.b_2.a(values());

    public static xk0.a_2<SendStatus> getEntries() {
        return $ENTRIES;
    }
}
