package app.network;

import com.melrinia.mobile.App;

import app.data.dao.NotificationsDao;
import app.data.dao.SenderDao;

import com.melrinia.mobile.lanletia.db.internal.NotificationDb;

/**
 * Nothing is cached here. Each call goes through NotificationDb.Companion.getInstance with the
 * application context, so the app context must exist first.
 */
public final class ServiceProvider {
  public static final ServiceProvider INSTANCE = new ServiceProvider();

  private ServiceProvider() {
  }

  public final NotificationsDao getLocalStorage() {
    return NotificationDb.Companion.getInstance(App.Companion.getAppContext()).notificationsDao();
  }

  public final SenderDao getSettings() {
    return NotificationDb.Companion.getInstance(App.Companion.getAppContext()).senderDao();
  }
}
