package app.export;

/**
 * Handed out by di.AppComponent.exportNavigatorBuilder(); no screen reaches it yet.
 */
public interface ExportNavigator {

    interface ExportBuilder {
    }
}
