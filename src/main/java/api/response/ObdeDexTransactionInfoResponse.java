package api.response;

public final class ObdeDexTransactionInfoResponse {
}
