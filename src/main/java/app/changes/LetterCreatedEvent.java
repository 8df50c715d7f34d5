package app.changes;

public final class LetterCreatedEvent {
    public static final LetterCreatedEvent INSTANCE = new LetterCreatedEvent();

    private LetterCreatedEvent() {
    }
}
