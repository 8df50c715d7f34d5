package app.request;

public final class EmployeeListRequest implements ApiRequest {
}
