package app.recipient;

/**
 * Handed out by di.AppComponent.recipientComponentBuilder(); no screen reaches it yet.
 */
public interface RecipientComponent {

    interface Builder {
    }
}
