package api.response;

public final class MediaResponse {
}
