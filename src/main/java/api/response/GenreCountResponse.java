package api.response;

public final class GenreCountResponse {
}
