package api.response;

public final class ClientInfoResponse {
}
