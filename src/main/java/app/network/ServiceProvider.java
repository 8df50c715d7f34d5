package app.network;

import com.melrinia.mobile.App;

import app.data.dao.NotificationsDao;
import app.data.dao.SenderDao;

import database.AppDatabase;

/**
 * Nothing is cached here. Each call goes through AppDatabase.Companion.getInstance with the
 * application context, so the app context must exist first.
 */
public final class ServiceProvider {
  public static final ServiceProvider INSTANCE = new ServiceProvider();

  private ServiceProvider() {
  }

  public final NotificationsDao getLocalStorage() {
    return AppDatabase.Companion.getInstance(App.Companion.getAppContext()).notificationsDao();
  }

  public final SenderDao getSettings() {
    return AppDatabase.Companion.getInstance(App.Companion.getAppContext()).senderDao();
  }
}
