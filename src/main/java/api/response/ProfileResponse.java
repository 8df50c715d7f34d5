package api.response;

public final class ProfileResponse {
}
