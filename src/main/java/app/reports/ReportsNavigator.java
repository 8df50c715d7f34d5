package app.reports;

/**
 * Handed out by di.AppComponent.reportsNavigatorBuilder(); no screen reaches it yet.
 */
public interface ReportsNavigator {

    interface ReportsBuilder {
    }
}
