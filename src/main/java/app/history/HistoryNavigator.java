package app.history;

/**
 * Handed out by di.AppComponent.historyNavigatorBuilder(); no screen reaches it yet.
 */
public interface HistoryNavigator {

    interface HistoryBuilder {
    }
}
