package app.request;

public final class SbpB2cTransactionReportRequest implements ApiRequest {
    private String reportId;

    public String getReportId() {
        return reportId;
    }
}
