package app.request;

public final class EmployeeInfoRequest implements ApiRequest {
    private long employeeId;

    public EmployeeInfoRequest(long employeeId) {
        this.employeeId = employeeId;
    }
}
