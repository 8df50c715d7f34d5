/*
 * Lists two notification channels, each pairing a fixed channel id string with a string-resource
 * id for its display name; getEntries exposes a Kotlin EnumEntries list of both.
 */
package app.push2;

import app.resources.ResourceIds;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Каналы уведомлений: идентификатор канала и строковый ресурс с его названием.
 */
public enum ChannelType {
    MAIN("channel.main", ResourceIds.CHANNEL_MAIN_NAME),
    CHAT("channel.chat", ResourceIds.CHANNEL_CHAT_NAME);

    /**
     * Built once during class initialisation, so getEntries hands back the same list on every
     * call.
     */
    private static final EnumEntries<ChannelType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String id;

    private final int nameResId;

    // ---- Конструкторы ----

    ChannelType(final String id, final int nameResId) {
        this.id = id;
        this.nameResId = nameResId;
    }

    public static EnumEntries<ChannelType> getEntries() {
        return $ENTRIES;
    }

    public String getId() {
        return id;
    }

    public int getNameResId() {
        return nameResId;
    }
}
