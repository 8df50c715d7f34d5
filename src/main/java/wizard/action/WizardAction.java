/*
 * Three wizard actions, SAVE, SIGN and NEXT, with a read-only entries list built once from
 * values().
 */
package wizard.action;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WizardAction {
    SAVE,
    SIGN,
    NEXT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<WizardAction> getEntries() {
        return $ENTRIES;
    }
}
