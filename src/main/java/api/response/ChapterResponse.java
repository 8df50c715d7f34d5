package api.response;

public final class ChapterResponse {
}
