package app.request;

public final class ThumbnailRequest implements ApiRequest {
}
