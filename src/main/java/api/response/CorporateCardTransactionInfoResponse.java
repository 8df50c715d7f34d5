package api.response;

public final class CorporateCardTransactionInfoResponse {
}
