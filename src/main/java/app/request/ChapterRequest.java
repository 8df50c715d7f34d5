package app.request;

public final class ChapterRequest implements ApiRequest {
}
