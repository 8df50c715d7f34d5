package app.request;

public final class TotalCountRequest implements ApiRequest {
    private NotificationFilterRequest filter;

    public NotificationFilterRequest getFilter() {
        return filter;
    }
}
