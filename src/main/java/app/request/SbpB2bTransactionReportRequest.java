package app.request;

public final class SbpB2bTransactionReportRequest implements ApiRequest {
    private String reportId;

    public SbpB2bTransactionReportRequest(String reportId) {
        this.reportId = reportId;
    }

    public String getReportId() {
        return reportId;
    }
}
