package app.report;

/**
 * Handed out by di.AppComponent.reportNavigatorBuilder(); no screen reaches it yet.
 */
public interface ReportNavigator {

    interface ReportBuilder {
    }
}
