package api.response;

public final class ObdeDexTransactionResponse {
}
