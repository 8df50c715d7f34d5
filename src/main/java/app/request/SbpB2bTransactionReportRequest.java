package app.request;

public final class SbpB2bTransactionReportRequest implements ApiRequest {
    private String reportId;

    public String getReportId() {
        return reportId;
    }
}
