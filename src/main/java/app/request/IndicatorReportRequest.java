package app.request;

public final class IndicatorReportRequest implements ApiRequest {
    private String body;

    public String getBody() {
        return body;
    }
}
