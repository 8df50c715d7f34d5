package app.acquiring;

/**
 * Handed out by di.AppComponent.acquiringComponentBuilder(); no screen reaches it yet.
 */
public interface AcquiringComponent {

    interface Builder {
    }
}
