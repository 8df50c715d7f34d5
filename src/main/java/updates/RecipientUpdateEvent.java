package updates;

/** The list of recent recipients changed: a signed payment saved its recipient. */
public final class RecipientUpdateEvent {
    public static final RecipientUpdateEvent INSTANCE = new RecipientUpdateEvent();

    private RecipientUpdateEvent() {
    }
}
