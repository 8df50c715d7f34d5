package api.response;

public final class ReportResponse {
    public static final class Item {
    }
}
