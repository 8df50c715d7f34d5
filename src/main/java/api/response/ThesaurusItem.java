package api.response;

public final class ThesaurusItem {
}
