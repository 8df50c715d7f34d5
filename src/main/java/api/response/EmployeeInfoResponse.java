package api.response;

public final class EmployeeInfoResponse {
    public static final class Details {
    }

    public static final class Flags {
    }

    public static final class Limits {
    }
}
