/*
 * Holds four notification sources behind ExporterSource. Each is null-checked at construction and
 * returned unchanged by one getter.
 */
package app.datasource;

import api.NoteQuery;
import api.ShareCommand;
import api.SizeQuery;
import api.TotalCountQuery;
import app.model.ExporterSource;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationsGateway implements ExporterSource {
  private final SizeQuery a;

  private final NoteQuery b;

  private final ShareCommand c;

  private final TotalCountQuery d;

  /**
   * The labels map a to notificationsUnreadCountDs, b to notifications, c to notificationRead and
   * d to notificationDelete; a null argument throws before any field is assigned.
   */
  public NotificationsGateway(SizeQuery paramSizeQuery, NoteQuery paramNoteQuery, ShareCommand paramShareCommand, TotalCountQuery paramTotalCountQuery) {
    Intrinsics.checkNotNullParameter(paramSizeQuery, "notificationsUnreadCountDs");
    Intrinsics.checkNotNullParameter(paramNoteQuery, "notifications");
    Intrinsics.checkNotNullParameter(paramShareCommand, "notificationRead");
    Intrinsics.checkNotNullParameter(paramTotalCountQuery, "notificationDelete");
    this.a = paramSizeQuery;
    this.b = paramNoteQuery;
    this.c = paramShareCommand;
    this.d = paramTotalCountQuery;
  }

  @Override
  public NoteQuery getNotifications() {
    return this.b;
  }

  @Override
  public SizeQuery getNotificationsUnreadCountDs() {
    return this.a;
  }

  /**
   * Returns d, the TotalCountQuery checked as notificationDelete.
   */
  @Override
  public TotalCountQuery getNotificationDelete() {
    return this.d;
  }

  /**
   * Returns c, the ShareCommand checked as notificationRead.
   */
  @Override
  public ShareCommand getNotificationRead() {
    return this.c;
  }
}
