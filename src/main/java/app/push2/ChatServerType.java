/*
 * Lists three server kinds, each holding a lowercase string code returned by getType; getEntries
 * returns a Kotlin EnumEntries list created once from values().
 */
package app.push2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Тип сервера и его строковое обозначение.
 */
public enum ChatServerType {
    VSK("vsk"),
    WEBIM("webim"),
    STD("std");

    private static final EnumEntries<ChatServerType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String type;

    ChatServerType(final String type) {
        this.type = type;
    }

    public static EnumEntries<ChatServerType> getEntries() {
        return $ENTRIES;
    }

    public String getType() {
        return type;
    }
}
