package app.request;

public final class TotalCountRequest implements ApiRequest {
    private String filter;

    public String getFilter() {
        return filter;
    }
}
