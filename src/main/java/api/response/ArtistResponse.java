package api.response;

public final class ArtistResponse {
}
