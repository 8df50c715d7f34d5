package api.response;

public final class RatingCountResponse {
}
