/*
 * Defines the three visitor-item send states and a cached Kotlin EnumEntries list of them.
 */
package app.chat.item;

import kotlin.enums.EnumEntriesKt;

public enum SendStatus {
    SENDING,
    SENT,
    DELIVERED;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<SendStatus> getEntries() {
        return $ENTRIES;
    }
}
