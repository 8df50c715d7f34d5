package api.response;

public final class EventResponse {
}
