package app.request;

public final class CategoryRequest implements ApiRequest {
}
