package api.response;

public final class ReleaseResponse {
}
