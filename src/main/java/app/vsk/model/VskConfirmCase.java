/*
 * Lists four confirmation cases and resolves one from its exact constant name through
 * Companion.fromValue. It also exposes the constants as a Kotlin EnumEntries list.
 */
package app.vsk.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VskConfirmCase {
    ADD_TRUSTED_RECIPIENT_QUESTION,
    ACTIVATE_DELETED_TRUSTED_RECIPIENT_QUESTION,
    REQUIRES_CONFIRMATION,
    TRANSFER_TO_READY;

    public static final Companion Companion = new Companion();

    /** The case the bank names (docs/{type}/{docId}/confirmCase answers its name), or null for another name. */
    public static final class Companion {
        public final VskConfirmCase fromValue(String value) {
            for (VskConfirmCase confirmCase : values()) {
                // Matching is exact and case-sensitive. A null value matches nothing because
                // equals(null) is false, so fromValue(null) returns null.
                if (confirmCase.name().equals(value)) {
                    return confirmCase;
                }
            }
            return null;
        }
    }

    /**
     * Built once when the class loads, so getEntries returns the same list every time.
     */
    private static final EnumEntries<VskConfirmCase> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<VskConfirmCase> getEntries() {
        return $ENTRIES;
    }
}
