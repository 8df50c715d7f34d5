package api.response;

public final class SbpB2bTransactionReportResponse {
}
