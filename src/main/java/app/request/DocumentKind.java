/*
 * Lists three document kinds, each carrying a string value equal to its constant name. The
 * constants are also exposed as an EnumEntries list.
 */
package app.request;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DocumentKind {
    DOCUMENT("DOCUMENT"),
    PATTERN("PATTERN"),
    DRAFT("DRAFT");
    
    private final String value;

    /**
     * Built once from values() when the enum initialises, and getEntries returns this shared list.
     */
    private static final EnumEntries<DocumentKind> $ENTRIES = EnumEntriesKt.enumEntries(values());


    DocumentKind(String value) {
        this.value = value;
    }

    public static EnumEntries<DocumentKind> getEntries() {
        return DocumentKind.$ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
