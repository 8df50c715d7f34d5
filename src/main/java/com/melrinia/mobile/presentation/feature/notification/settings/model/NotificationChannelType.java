package com.melrinia.mobile.presentation.feature.notification.settings.model;

import com.melrinia.mobile.R;

/** The kinds of notification channel: e-mail, SMS and the bank's messenger; value is what the bank calls the kind. */
public enum NotificationChannelType {
    EMAIL("email", R.string.notification_channel_email_added, R.string.notification_channel_email_add_error,
            R.string.notification_channel_email_deleted, R.string.notification_channel_email_delete_error),
    SMS("sms", R.string.notification_channel_phone_added, R.string.notification_channel_phone_add_error,
            R.string.notification_channel_phone_deleted, R.string.notification_channel_phone_delete_error),
    LANLETIA("lanletia", R.string.notification_channel_phone_added, R.string.notification_channel_phone_add_error,
            R.string.notification_channel_phone_deleted, R.string.notification_channel_phone_delete_error);

    private final String value;
    private final int successAddChannelMessageId;
    private final int errorAddChannelMessageId;
    private final int successDeleteChannelMessageId;
    private final int errorDeleteChannelMessageId;

    NotificationChannelType(String value, int successAdd, int errorAdd, int successDelete, int errorDelete) {
        this.value = value;
        this.successAddChannelMessageId = successAdd;
        this.errorAddChannelMessageId = errorAdd;
        this.successDeleteChannelMessageId = successDelete;
        this.errorDeleteChannelMessageId = errorDelete;
    }

    public final String getValue() { return value; }
    public final int getSuccessAddChannelMessageId() { return successAddChannelMessageId; }
    public final int getErrorAddChannelMessageId() { return errorAddChannelMessageId; }
    public final int getSuccessDeleteChannelMessageId() { return successDeleteChannelMessageId; }
    public final int getErrorDeleteChannelMessageId() { return errorDeleteChannelMessageId; }
}
