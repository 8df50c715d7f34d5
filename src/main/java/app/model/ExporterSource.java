/*
 * Declares four notification-related getters and gives each exactly one default alias that
 * forwards to it, so every object here is reachable under two names.
 */
package app.model;

import api.NoteQuery;
import api.ShareCommand;
import api.SizeQuery;
import api.TotalCountQuery;

public interface ExporterSource {
    NoteQuery getNotifications();

    SizeQuery getNotificationsUnreadCountDs();

    TotalCountQuery getNotificationDelete();

    ShareCommand getNotificationRead();

    // The names the repositories ask for these data sources by.
    default ShareCommand markReadEndpoint() {
        return getNotificationRead();
    }

    default NoteQuery notificationsEndpoint() {
        return getNotifications();
    }

    default TotalCountQuery notificationCountEndpoint() {
        // The count endpoint name resolves to the TotalCountQuery from getNotificationDelete.
        return getNotificationDelete();
    }

    default SizeQuery getApi() {
        return getNotificationsUnreadCountDs();
    }
}
