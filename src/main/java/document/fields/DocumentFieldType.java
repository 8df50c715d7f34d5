/*
 * Names the document fields that DocumentFieldRules keys its rules and error messages by;
 * getEntries returns a list built once.
 */
package document.fields;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DocumentFieldType {
    OTHER_TYPE,
    SERIAL,
    NUMBER,
    ISSUE_DATE,
    ISSUER,
    CODE_SUBDIVISION;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DocumentFieldType> getEntries() {
        return $ENTRIES;
    }
}
