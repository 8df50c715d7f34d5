package com.melrinia.mobile.lanletia.api.model;

/**
 * A messenger notification as the server returns it for a push: messageId is the id the push
 * carried, senderId the sender (chat), text the message (encrypted when encrypted is true).
 */
public final class NotificationInfo {
    private final long notificationId;
    private final long senderId;
    private final String title;
    private final String contentType;
    private final String url;
    private final long messageId;
    private final String text;
    private final Long date;
    private final boolean encrypted;

    public NotificationInfo(long notificationId, long senderId, String title, String contentType, String url,
                            long messageId, String text, Long date, boolean encrypted) {
        this.notificationId = notificationId;
        this.senderId = senderId;
        this.title = title;
        this.contentType = contentType;
        this.url = url;
        this.messageId = messageId;
        this.text = text;
        this.date = date;
        this.encrypted = encrypted;
    }

    /** Kotlin data-class copy: each bit of mask set keeps this field's value instead of the given one. */
    public static NotificationInfo copy$default(NotificationInfo info, long notificationId, long senderId, String title,
                                                String contentType, String url, long messageId, String text, Long date,
                                                boolean encrypted, int mask, Object marker) {
        return new NotificationInfo(
                (mask & 1) != 0 ? info.notificationId : notificationId,
                (mask & 2) != 0 ? info.senderId : senderId,
                (mask & 4) != 0 ? info.title : title,
                (mask & 8) != 0 ? info.contentType : contentType,
                (mask & 16) != 0 ? info.url : url,
                (mask & 32) != 0 ? info.messageId : messageId,
                (mask & 64) != 0 ? info.text : text,
                (mask & 128) != 0 ? info.date : date,
                (mask & 256) != 0 ? info.encrypted : encrypted);
    }

    public final long getNotificationId() {
        return notificationId;
    }

    public final long getSenderId() {
        return senderId;
    }

    public final String getTitle() {
        return title;
    }

    public final String getContentType() {
        return contentType;
    }

    public final String getUrl() {
        return url;
    }

    public final long getMessageId() {
        return messageId;
    }

    public final String getText() {
        return text;
    }

    public final Long getDate() {
        return date;
    }

    public final boolean isEncrypted() {
        return encrypted;
    }
}
