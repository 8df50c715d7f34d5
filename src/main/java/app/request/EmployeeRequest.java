package app.request;

public final class EmployeeRequest implements ApiRequest {
    private long id;

    public EmployeeRequest() {
    }

    /** The employee to load. */
    public EmployeeRequest(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
