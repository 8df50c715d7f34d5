package app.request;

public final class SbpB2cTransactionReportRequest implements ApiRequest {
    private String reportId;

    public SbpB2cTransactionReportRequest(String reportId) {
        this.reportId = reportId;
    }

    public String getReportId() {
        return reportId;
    }
}
