package com.melrinia.mobile.lanletia.db.entity;

/**
 * A row of the messenger's conversation list: a stored notification or a day header. Both are
 * ordered by their date (epoch milliseconds).
 */
public abstract class Entity {
    public abstract long getDate();
}
