package api.response;

public final class VisitorResponse {
}
