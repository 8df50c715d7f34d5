/*
 * Writes notification preferences into NotificationsPermissionStorage. The push and email setters
 * return Completables that perform the write only when subscribed. refreshSettings sets the
 * refresh flag at once, on the caller's thread.
 */
package app.documents3;

import app.data.api.NotificationSettingsApi;
import app.secrets.NotificationsPermissionStorage;
import io.reactivex.Completable;


public final class NotificationsPermissionRepository implements NotificationSettingsApi {
    private final NotificationsPermissionStorage notificationsPermissionStorage;

    public NotificationsPermissionRepository(NotificationsPermissionStorage notificationsPermissionStorage) {
        this.notificationsPermissionStorage = notificationsPermissionStorage;
    }

    @Override // app.data.api.NotificationSettingsApi
    public Completable updatePushSettings(final boolean z) {
        // fromAction defers the write to subscription time. Calling this method without
        // subscribing changes nothing, while subscribing twice writes twice.
        Completable fromAction = Completable.fromAction(() -> this.notificationsPermissionStorage.setPushNotificationsEnabled(z));
        return fromAction;
    }

    @Override // app.data.api.NotificationSettingsApi
    public Completable updateEmailSettings(final boolean z) {
        Completable fromAction = Completable.fromAction(() -> this.notificationsPermissionStorage.setEmailNotificationsEnabled(z));
        return fromAction;
    }

    @Override // app.data.api.NotificationSettingsApi
    public void refreshSettings() {
        // No Completable is used here, so the flag is set synchronously with each call.
        this.notificationsPermissionStorage.setRefreshRequired(true);
    }
}
