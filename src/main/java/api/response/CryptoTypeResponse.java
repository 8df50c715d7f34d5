package api.response;

public final class CryptoTypeResponse {
}
