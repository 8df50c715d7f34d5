package app.request;

public final class BookmarkRequest implements ApiRequest {
}
