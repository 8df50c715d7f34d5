package app.synevex;

/**
 * Handed out by di.AppComponent.syneVexComponentBuilder(); no screen reaches it yet.
 */
public interface SyneVexComponent {

    interface Builder {
    }
}
