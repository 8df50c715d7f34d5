package app.request;

public final class CollectionRequest implements ApiRequest {
}
