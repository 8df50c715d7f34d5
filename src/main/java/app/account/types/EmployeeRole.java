package app.account.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Enum class: employee roles list
 * Класс перечисление ролей сотрудников
 */
public enum EmployeeRole {
    /**
     * enum value of ordinary employee role
     * Энамовое занчение обычного сотрудника
     */
    ORDINARY_EMPLOYEE,
    /**
     * enum value of administrator role
     * Энамовое значение администратора
     */
    ADMINISTRATOR,
    /**
     * enum value of boss role
     * Энамовое значение руководителя
     */
    BOSS;

    /**
     * Declaration order fixes ordinal() and positions in getEntries(). Inserting a role before
     * BOSS shifts them.
     */
    private static final EnumEntries<EmployeeRole> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<EmployeeRole> getEntries() {
        return ENTRIES;
    }
}
