package app.application;

/**
 * Handed out by di.AppComponent.applicationListComponentBuilder(); no screen reaches it yet.
 */
public interface ApplicationListComponent {

    interface Builder {
    }
}
