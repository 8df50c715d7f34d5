package app.document;

/**
 * Handed out by di.AppComponent.documentNavigatorBuilder(); no screen reaches it yet.
 */
public interface DocumentNavigator {

    interface DocumentBuilder {
    }
}
