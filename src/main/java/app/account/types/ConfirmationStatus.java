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

    public static final Companion Companion = new Companion();

    /** Looks a status up by its constant name, as the bank sends it; null for a name that is none of them. */
    public static final class Companion {
        private Companion() {
        }

        public ConfirmationStatus findByName(String name) {
            for (ConfirmationStatus status : values()) {
                if (status.name().equals(name)) {
                    return status;
                }
            }
            return null;
        }
    }
}
