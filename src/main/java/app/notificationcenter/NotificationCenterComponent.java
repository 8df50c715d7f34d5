package app.notificationcenter;

/**
 * Handed out by di.AppComponent.notificationCenterComponentBuilder(); no screen reaches it yet.
 */
public interface NotificationCenterComponent {

    interface Builder {
    }
}
