package app.request;

public final class ChapterMarkRequest implements ApiRequest {
}
