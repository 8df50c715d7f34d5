package app.request;

public final class NotificationCountRequest implements ApiRequest {
}
