package app.notifications;

/**
 * The push service's answer to the registration of the device's push key (POST push/key): the app only waits for it,
 * it reads nothing from it.
 */
public final class NotificationSummary {
}
