package com.melrinia.mobile.lanletia.db.internal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.melrinia.mobile.lanletia.db.entity.Notification;
import com.melrinia.mobile.lanletia.db.entity.Sender;

import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import app.data.dao.NotificationsDao;
import app.data.dao.SenderDao;

/**
 * The messenger's database on the device (one per app, app.network.ServiceProvider reaches it through
 * Companion.getInstance): the notifications that the messenger received, each with its answer status and whether it
 * was archived, and the senders (chats) with their last message. Values go into the SQL as parameters.
 */
public final class NotificationDb extends SQLiteOpenHelper {

    public static final Companion Companion = new Companion();

    private static final String NAME = "messenger.db";
    private static final int VERSION = 1;

    private static NotificationDb instance;

    private final NotificationsDao notificationsDao = new NotificationsTable();
    private final SenderDao senderDao = new SendersTable();

    private NotificationDb(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE notifications (id INTEGER PRIMARY KEY, sender_id INTEGER NOT NULL, title TEXT, message TEXT,"
                + " mime_type TEXT, url TEXT, date INTEGER NOT NULL, push_id TEXT, read INTEGER NOT NULL DEFAULT 0,"
                + " status INTEGER NOT NULL DEFAULT 0, archived INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE senders (id INTEGER PRIMARY KEY, name TEXT, short_name TEXT, logo TEXT, color TEXT,"
                + " last_message TEXT, last_message_type TEXT, last_message_time INTEGER NOT NULL DEFAULT 0,"
                + " notification_count INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS notifications");
        db.execSQL("DROP TABLE IF EXISTS senders");
        onCreate(db);
    }

    public NotificationsDao notificationsDao() {
        return notificationsDao;
    }

    public SenderDao senderDao() {
        return senderDao;
    }

    /** Forgets every notification and sender (the user left the messenger). */
    public void clearAll() {
        notificationsDao.deleteAll();
        senderDao.clear();
    }

    public static final class Companion {
        private Companion() {
        }

        public synchronized NotificationDb getInstance(Context context) {
            if (instance == null) {
                instance = new NotificationDb(context.getApplicationContext());
            }
            return instance;
        }
    }

    private static String[] args(Object... values) {
        String[] args = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            args[i] = String.valueOf(values[i]);
        }
        return args;
    }

    /** Notifications newest first; an archived one is left out of the lists but can still be read by its id. */
    private final class NotificationsTable implements NotificationsDao {

        private static final String LIST = "SELECT * FROM notifications WHERE archived = 0";

        @Override
        public void insert(Notification notification) {
            ContentValues values = new ContentValues();
            values.put("id", notification.getId());
            values.put("sender_id", notification.getSenderId());
            values.put("title", notification.getTitle());
            values.put("message", notification.getMessage());
            values.put("mime_type", notification.getMimeType());
            values.put("url", notification.getUrl());
            values.put("date", notification.getDate());
            values.put("push_id", notification.getPushId());
            values.put("read", notification.isRead() ? 1 : 0);
            getWritableDatabase().insertWithOnConflict("notifications", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }

        @Override
        public Single<List<Notification>> getAllNotifications() {
            return Single.fromCallable(() -> list(LIST + " ORDER BY date DESC"));
        }

        @Override
        public Single<Notification> observeNotification(long eventId) {
            return Single.fromCallable(() -> {
                Notification notification = getNotification(eventId);
                if (notification == null) {
                    throw new NoSuchElementException("No notification " + eventId);
                }
                return notification;
            });
        }

        @Override
        public void markAsRead(long eventId) {
            update("read", 1, eventId);
        }

        @Override
        public void archive(long eventId) {
            update("archived", 1, eventId);
        }

        @Override
        public void updateStatus(long eventId, int status) {
            update("status", status, eventId);
        }

        @Override
        public void delete(long eventId) {
            getWritableDatabase().delete("notifications", "id = ?", args(eventId));
        }

        @Override
        public void deleteAll() {
            getWritableDatabase().delete("notifications", null, null);
        }

        @Override
        public Notification getNotification(long eventId) {
            List<Notification> found = list("SELECT * FROM notifications WHERE id = ?", eventId);
            return found.isEmpty() ? null : found.get(0);
        }

        /** The confirmations (of the given content type) that were not answered yet (status 0). */
        @Override
        public Single<List<Notification>> getNoAnsweredConfirmNotification(String contentType) {
            return Single.fromCallable(() -> list(LIST + " AND mime_type = ? AND status = 0 ORDER BY date DESC", contentType));
        }

        /** One sender's (chat's) notifications, newest first, as the messenger's list (NotificationAdapter) takes them. */
        @Override
        public Single<List<Notification>> getNotificationsForUser(long id) {
            return Single.fromCallable(() -> list(LIST + " AND sender_id = ? ORDER BY date DESC", id));
        }

        private void update(String column, int value, long eventId) {
            ContentValues values = new ContentValues();
            values.put(column, value);
            getWritableDatabase().update("notifications", values, "id = ?", args(eventId));
        }

        private List<Notification> list(String sql, Object... values) {
            List<Notification> notifications = new ArrayList<>();
            try (Cursor cursor = getReadableDatabase().rawQuery(sql, args(values))) {
                while (cursor.moveToNext()) {
                    notifications.add(new Notification(cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                            cursor.getLong(cursor.getColumnIndexOrThrow("sender_id")),
                            cursor.getString(cursor.getColumnIndexOrThrow("title")),
                            cursor.getString(cursor.getColumnIndexOrThrow("message")),
                            cursor.getString(cursor.getColumnIndexOrThrow("mime_type")),
                            cursor.getString(cursor.getColumnIndexOrThrow("url")),
                            cursor.getLong(cursor.getColumnIndexOrThrow("date")),
                            cursor.getString(cursor.getColumnIndexOrThrow("push_id")),
                            cursor.getInt(cursor.getColumnIndexOrThrow("read")) != 0));
                }
            }
            return notifications;
        }
    }

    private final class SendersTable implements SenderDao {

        @Override
        public void insert(Sender sender) {
            ContentValues values = new ContentValues();
            values.put("id", sender.getId());
            values.put("name", sender.getName());
            values.put("short_name", sender.getShortName());
            values.put("logo", sender.getLogo());
            values.put("color", sender.getColor());
            values.put("last_message", sender.getLastMessage());
            values.put("last_message_type", sender.getLastMessageType());
            values.put("last_message_time", sender.getLastMessageTime());
            values.put("notification_count", sender.getNotificationCount());
            getWritableDatabase().insertWithOnConflict("senders", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }

        @Override
        public Single<Sender> observeById(long senderId) {
            return Single.fromCallable(() -> {
                try (Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM senders WHERE id = ?", args(senderId))) {
                    if (!cursor.moveToFirst()) {
                        throw new NoSuchElementException("No sender " + senderId);
                    }
                    return new Sender(cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                            cursor.getString(cursor.getColumnIndexOrThrow("name")),
                            cursor.getString(cursor.getColumnIndexOrThrow("short_name")),
                            cursor.getString(cursor.getColumnIndexOrThrow("logo")),
                            cursor.getString(cursor.getColumnIndexOrThrow("color")),
                            cursor.getString(cursor.getColumnIndexOrThrow("last_message")),
                            cursor.getString(cursor.getColumnIndexOrThrow("last_message_type")),
                            cursor.getLong(cursor.getColumnIndexOrThrow("last_message_time")),
                            cursor.getInt(cursor.getColumnIndexOrThrow("notification_count")));
                }
            });
        }

        @Override
        public boolean exists(long senderId) {
            try (Cursor cursor = getReadableDatabase().rawQuery("SELECT id FROM senders WHERE id = ?", args(senderId))) {
                return cursor.moveToFirst();
            }
        }

        @Override
        public void updateLastMessage(long senderId, String lastMessage, String mimeType, long time) {
            ContentValues values = new ContentValues();
            values.put("last_message", lastMessage);
            values.put("last_message_type", mimeType);
            values.put("last_message_time", time);
            getWritableDatabase().update("senders", values, "id = ?", args(senderId));
        }

        @Override
        public void deleteById(long senderId) {
            getWritableDatabase().delete("senders", "id = ?", args(senderId));
        }

        @Override
        public void clear() {
            getWritableDatabase().delete("senders", null, null);
        }
    }
}
