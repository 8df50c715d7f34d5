package api.response;

public final class SbpB2bTransactionReportResponse {
    private String sbpOperId;

    public final String getSbpOperId() {
        return this.sbpOperId;
    }
}
