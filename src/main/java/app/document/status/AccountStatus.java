package app.document.status;

/** The state of an employee's log-in account at the bank; NONE while the employee has none. */
public enum AccountStatus {
    NONE,
    ACTIVE,
    BLOCKED,
    TEMP_BLOCKED,
    DELETED
}
