package api.response;

public final class GenreResponse {
}
