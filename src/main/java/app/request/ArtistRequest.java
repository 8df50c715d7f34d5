package app.request;

public final class ArtistRequest implements ApiRequest {
}
