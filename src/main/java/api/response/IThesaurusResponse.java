package api.response;

public final class IThesaurusResponse {
}
