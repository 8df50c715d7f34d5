package app.request;

public final class ShowRequest implements ApiRequest {
}
