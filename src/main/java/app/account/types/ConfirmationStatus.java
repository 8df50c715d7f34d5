package app.account.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Список статусов подтверждения регистрации
 */
public enum ConfirmationStatus {
    /**
     * Статус "Не подтверждена".
     */
    NOT_CONFIRMED,
    /**
     * Статус "Подтверждена".
     */
    CONFIRMED,
    /**
     * Статус "Временно заблокирована".
     */
    TEMPORARILY_BLOCKED,
    /**
     * Статус "Заблокирована".
     */
    BLOCKED,
    /**
     * Статус "Заблокирована банком"
     */
    BLOCKED_BY_BANK;

    /**
     * No codes are attached, so the constant name is the only stable identifier. Renaming a status
     * changes what name() and valueOf() use.
     */
    private static final EnumEntries<ConfirmationStatus> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ConfirmationStatus> getEntries() {
        return ENTRIES;
    }
}
