/*
 * Account status with a fixed integer code per constant: ACTIVE 0, BLOCKED 1, DELETED 2, along
 * with the list of constants in declaration order.
 */
package app.account.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Статус счета
 */
public enum AccountStatus2 {
    /** Активен */
    ACTIVE(0),
    /** Заблокирован */
    BLOCKED(1),
    /** Удален */
    DELETED(2);

    private static final EnumEntries<AccountStatus2> ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Set explicitly for each constant, so reordering the constants does not change a status's
     * code.
     */
    private final int code;

    AccountStatus2(int code) {
        this.code = code;
    }

    public static EnumEntries<AccountStatus2> getEntries() {
        return ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }
}
