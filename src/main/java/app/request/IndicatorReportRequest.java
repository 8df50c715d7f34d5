package app.request;

public final class IndicatorReportRequest implements ApiRequest {
    private String body;

    /** The INN whose indicator report (the counterparty's name) is asked for. */
    public IndicatorReportRequest(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }
}
