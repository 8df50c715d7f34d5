package com.melrinia.mobile.lanletia.api.model;

/**
 * The answer to a notification that asks for confirmation: header (the notification id) and body
 * (the confirm payload) are signed together.
 */
public final class NotificationReply {
    private long notificationId;
    private String confirmPayload;
    private String signature;

    public NotificationReply(long notificationId, String confirmPayload, String signature) {
        this.notificationId = notificationId;
        this.confirmPayload = confirmPayload;
        this.signature = signature;
    }

    /** Kotlin default-argument constructor: each bit of mask set takes the default (0, null, null). */
    public NotificationReply(long notificationId, String confirmPayload, String signature, int mask, Object marker) {
        this((mask & 1) != 0 ? 0L : notificationId, (mask & 2) != 0 ? null : confirmPayload,
                (mask & 4) != 0 ? null : signature);
    }

    public final long getNotificationId() {
        return notificationId;
    }

    public final void setNotificationId(long notificationId) {
        this.notificationId = notificationId;
    }

    public final String getConfirmPayload() {
        return confirmPayload;
    }

    public final void setConfirmPayload(String confirmPayload) {
        this.confirmPayload = confirmPayload;
    }

    public final String getSignature() {
        return signature;
    }

    public final void setSignature(String signature) {
        this.signature = signature;
    }

    public final String getHeader() {
        return String.valueOf(notificationId);
    }

    public final String getBody() {
        return confirmPayload == null ? "" : confirmPayload;
    }
}
