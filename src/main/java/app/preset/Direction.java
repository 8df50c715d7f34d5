/*
 * Two-value direction enum whose entries are also exposed as a Kotlin EnumEntries list, built once
 * from values().
 */
package app.preset;

import kotlin.enums.EnumEntriesKt;

public enum Direction {
    FORWARD,
    BACKWARD;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<Direction> getEntries() {
        return $ENTRIES;
    }
}
