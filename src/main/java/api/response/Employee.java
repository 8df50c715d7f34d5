package api.response;

public final class Employee {
}
