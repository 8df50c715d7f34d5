/*
 * Direction of an operation, with two string fields per constant: WITHDRAWAL has code "0" and
 * value "receipt", and DEPOSIT has code "1" and value "deposit".
 */
package app.account.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OperationDirection {
    WITHDRAWAL("0", "receipt"),
    DEPOSIT("1", "deposit");

    private static final EnumEntries<OperationDirection> ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Kept as a string, so any comparison with it must use string equality, not numeric
     * comparison.
     */
    private final String code;
    private final String value;

    OperationDirection(String code, String value) {
        this.code = code;
        this.value = value;
    }

    public static EnumEntries<OperationDirection> getEntries() {
        return ENTRIES;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getValue() {
        return this.value;
    }
}
