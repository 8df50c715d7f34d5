package api.response;

public final class SignKeyResponse {
}
