package api.response;

public final class EmployeeResponse {
    private long id;
    private String code;
    private String name;
    private String position;

    public long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }
}
