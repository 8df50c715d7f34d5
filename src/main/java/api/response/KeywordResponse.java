package api.response;

public final class KeywordResponse {
}
