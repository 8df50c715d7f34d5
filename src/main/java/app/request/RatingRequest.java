package app.request;

public final class RatingRequest implements ApiRequest {
}
