package api.response;

public final class TreasuryAccountResponse {
}
