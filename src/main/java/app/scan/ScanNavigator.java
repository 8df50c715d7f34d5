package app.scan;

/**
 * Handed out by di.AppComponent.scanNavigatorBuilder(); no screen reaches it yet.
 */
public interface ScanNavigator {

    interface ScanBuilder {
    }
}
