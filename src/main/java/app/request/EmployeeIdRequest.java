package app.request;

/**
 * Запрос, в котором передаём только employee id
 */
public final class EmployeeIdRequest implements ApiRequest {

    /** ID сотрудника */
    private final long employeeId;

    /**
     * Equality is by identity, since equals is not overridden.
     */
    public EmployeeIdRequest(long employeeId) {
        this.employeeId = employeeId;
    }

    public final long getEmployeeId() {
        return this.employeeId;
    }
}
