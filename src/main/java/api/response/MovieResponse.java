package api.response;

public final class MovieResponse {
}
