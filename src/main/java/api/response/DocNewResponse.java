package api.response;

public final class DocNewResponse {
}
