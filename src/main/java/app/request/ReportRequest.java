package app.request;

/**
 * Parameterless request. With no equals override, instances compare by identity.
 */
public final class ReportRequest implements ApiRequest {
    public static final int $stable = 0;
    public ReportRequest() {
    }
}
