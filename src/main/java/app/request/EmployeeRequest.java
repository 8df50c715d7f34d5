package app.request;

public final class EmployeeRequest implements ApiRequest {
    private long id;

    public long getId() {
        return id;
    }
}
