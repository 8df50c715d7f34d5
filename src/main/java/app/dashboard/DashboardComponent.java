package app.dashboard;

/**
 * Handed out by di.AppComponent.dashboardComponentBuilder(); no screen reaches it yet.
 */
public interface DashboardComponent {

    interface Builder {
    }
}
