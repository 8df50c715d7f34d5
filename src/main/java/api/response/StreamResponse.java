package api.response;

public final class StreamResponse {
}
