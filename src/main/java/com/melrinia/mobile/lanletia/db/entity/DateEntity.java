package com.melrinia.mobile.lanletia.db.entity;

/**
 * The day header in front of a day's notifications; timestamp is the first notification's date.
 */
public final class DateEntity extends Entity {
    private final long timestamp;

    public DateEntity(long timestamp) {
        this.timestamp = timestamp;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public long getDate() {
        return timestamp;
    }
}
