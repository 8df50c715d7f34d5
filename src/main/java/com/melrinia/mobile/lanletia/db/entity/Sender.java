package com.melrinia.mobile.lanletia.db.entity;

/**
 * A sender (chat) as stored on the device, with its last message and the number of its
 * notifications.
 */
public final class Sender {
    private final long id;
    private final String name;
    private final String shortName;
    private final String logo;
    private final String color;
    private String lastMessage;
    private String lastMessageType;
    private long lastMessageTime;
    private int notificationCount;

    public Sender(long id, String name, String shortName, String logo, String color, String lastMessage,
                  String lastMessageType, long lastMessageTime, int notificationCount) {
        this.id = id;
        this.name = name;
        this.shortName = shortName;
        this.logo = logo;
        this.color = color;
        this.lastMessage = lastMessage;
        this.lastMessageType = lastMessageType;
        this.lastMessageTime = lastMessageTime;
        this.notificationCount = notificationCount;
    }

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getShortName() {
        return shortName;
    }

    public final String getLogo() {
        return logo;
    }

    public final String getColor() {
        return color;
    }

    public final String getLastMessage() {
        return lastMessage;
    }

    public final String getLastMessageType() {
        return lastMessageType;
    }

    public final long getLastMessageTime() {
        return lastMessageTime;
    }

    public final int getNotificationCount() {
        return notificationCount;
    }

    public final void setLastMessage(String lastMessage, String lastMessageType, long lastMessageTime) {
        this.lastMessage = lastMessage;
        this.lastMessageType = lastMessageType;
        this.lastMessageTime = lastMessageTime;
    }

    public final void setNotificationCount(int notificationCount) {
        this.notificationCount = notificationCount;
    }
}
