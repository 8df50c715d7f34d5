/*
 * Lists the two analytics kinds; getEntries returns a list of both, built once from values() and
 * then reused.
 */
package app.analytics2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsType {
    BALANCE,
    TURNOVER;

    private static final EnumEntries<AnalyticsType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AnalyticsType> getEntries() {
        return $ENTRIES;
    }
}
