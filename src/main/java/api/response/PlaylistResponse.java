package api.response;

public final class PlaylistResponse {
}
