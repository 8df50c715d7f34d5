/*
 * Wraps a NotificationDb and exposes one action, clear, which calls the database's clearAll.
 */
package notification2;

import com.melrinia.mobile.lanletia.db.internal.NotificationDb;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationCleaner {

    private final NotificationDb database;

    public NotificationCleaner(NotificationDb db) {
        // Rejects a null database when the object is built.
        Intrinsics.checkNotNullParameter(db, "db");
        this.database = db;
    }

    public final void clear() {
        this.database.clearAll();
    }
}
