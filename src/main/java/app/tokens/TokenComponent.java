package app.tokens;

/**
 * Handed out by di.AppComponent.tokenComponentBuilder(); no screen reaches it yet.
 */
public interface TokenComponent {

    interface Builder {
    }
}
