package api.response;

public final class SbpB2bTransactionReportResponse {
    private String sbpOperId;
    private String sbpOperTime;
    private String status;

    public final String getSbpOperId() {
        return this.sbpOperId;
    }

    public final String getSbpOperTime() {
        return this.sbpOperTime;
    }

    public final String getStatus() {
        return this.status;
    }
}
