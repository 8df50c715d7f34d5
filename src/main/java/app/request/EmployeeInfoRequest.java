package app.request;

public final class EmployeeInfoRequest implements ApiRequest {
    public EmployeeInfoRequest(long employeeId) {
        this.employeeId = employeeId;
    }
}
