package app.contact;

/**
 * Handed out by di.AppComponent.contactNavigatorBuilder(); no screen reaches it yet.
 */
public interface ContactNavigator {

    interface ContactBuilder {
    }
}
