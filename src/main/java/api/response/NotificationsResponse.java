package api.response;

public final class NotificationsResponse {
}
