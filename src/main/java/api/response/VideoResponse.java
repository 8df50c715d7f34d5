package api.response;

public final class VideoResponse {
}
