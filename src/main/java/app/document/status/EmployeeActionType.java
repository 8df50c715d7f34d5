package app.document.status;

/** The ACTION_TYPE of an employee document: what the bank is asked to do with the employee. */
public enum EmployeeActionType {
    CREATE_EMPLOYEE(1),
    UPDATE_EMPLOYEE(2),
    DELETE_EMPLOYEE(3),
    CREATE_LOGIN_AUTH_REQUEST(4),
    CHANGE_LOGIN_AUTH_ACCOUNT_DATA(5);

    private final int code;

    EmployeeActionType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
