package api.response;

public final class AlbumResponse {
}
