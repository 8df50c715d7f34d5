/*
 * Enumerates two authentication types, PASSWORD and FINGERPRINT, exposed as an entries list built
 * once.
 */
package auth.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuthType {
    PASSWORD, FINGERPRINT;

    private static final EnumEntries<AuthType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AuthType> getEntries() {
        return ENTRIES;
    }
}
