package api.response;

public final class AccountInfoResponse {
}
