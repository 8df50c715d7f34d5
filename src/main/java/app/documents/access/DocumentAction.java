/*
 * Actions that DocumentAccessUseCase checks; each constant carries an int code equal to its
 * declaration position, 0 to 3.
 */
package app.documents.access;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DocumentAction {
    SAVE(0),
    SIGN(1),
    READ(2),
    DELETE(3);

    /**
     * Built once from values(), so it lists the four constants in declaration order.
     */
    private static final EnumEntries<DocumentAction> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int code;

    DocumentAction(int code) {
        this.code = code;
    }

    public static EnumEntries<DocumentAction> getEntries() {
        return ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }
}
