package api.response;

public final class FilteredStatement {
}
