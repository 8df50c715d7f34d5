package datasource;

import app.data.dao.NotificationsDao;

import com.melrinia.mobile.lanletia.db.entity.Notification;

/**
 * Writes the messenger's notifications into the device database through its DAO.
 */
public final class NotificationsDbDataSource {
    private final NotificationsDao notificationsDao;

    public NotificationsDbDataSource(NotificationsDao notificationsDao) {
        this.notificationsDao = notificationsDao;
    }

    public final void save(Notification notification) {
        notificationsDao.insert(notification);
    }

    /** Stores a notification built from what the server sent for a push. */
    public final void saveInfo(Notification notification) {
        notificationsDao.insert(notification);
    }

    /** Moves the notification to the archive: it stays stored but leaves its chat (the user removed it there). */
    public final void resend(Notification notification) {
        notificationsDao.archive(notification.getId());
    }

    public final void deleteById(long id) {
        notificationsDao.delete(id);
    }
}
