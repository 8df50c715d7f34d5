package com.melrinia.mobile.lanletia.db.entity;

/**
 * A messenger notification as stored on the device: the message of one sender (chat), its mime
 * type ("text/plain", "image/png", "application/json"), its content as the row's menu copies it (url,
 * the message itself), and the push id that brought it.
 */
public final class Notification extends Entity {
    private final long id;
    private final long senderId;
    private final String title;
    private final String message;
    private final String mimeType;
    private final String url;
    private final long date;
    private final String pushId;
    private boolean read;

    public Notification(long id, long senderId, String title, String message, String mimeType, String url, long date,
                        String pushId, boolean read) {
        this.id = id;
        this.senderId = senderId;
        this.title = title;
        this.message = message;
        this.mimeType = mimeType;
        this.url = url;
        this.date = date;
        this.pushId = pushId;
        this.read = read;
    }

    public final long getId() {
        return id;
    }

    public final long getSenderId() {
        return senderId;
    }

    public final String getTitle() {
        return title;
    }

    public final String getMessage() {
        return message;
    }

    public final String getMimeType() {
        return mimeType;
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public long getDate() {
        return date;
    }

    public final String getPushId() {
        return pushId;
    }

    public final boolean isRead() {
        return read;
    }

    public final void setRead(boolean read) {
        this.read = read;
    }
}
