package api.response;

public final class SearchResponse {
    public static final class Item {
    }
}
