package app.vsk.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VskConfirmCase {
    ADD_TRUSTED_RECIPIENT_QUESTION,
    ACTIVATE_DELETED_TRUSTED_RECIPIENT_QUESTION,
    REQUIRES_CONFIRMATION,
    TRANSFER_TO_READY;

    /**
     * Built once from values(); getEntries returns this same instance on every call.
     */
    private static final EnumEntries<VskConfirmCase> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<VskConfirmCase> getEntries() {
        return $ENTRIES;
    }
}
