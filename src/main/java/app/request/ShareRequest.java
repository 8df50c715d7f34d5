package app.request;

public final class ShareRequest implements ApiRequest {
}
