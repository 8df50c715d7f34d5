/*
 * Enumerates four registration states and exposes them as an EnumEntries list built once from
 * values().
 */
package app.vsk.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VskRegistrationState {
    NOTHING,
    CURRENT,
    ANOTHER,
    NOT_SUPPORTED;

    private static final EnumEntries<VskRegistrationState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<VskRegistrationState> getEntries() {
        return $ENTRIES;
    }
}
