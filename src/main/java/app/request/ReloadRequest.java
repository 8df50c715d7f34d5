package app.request;

public final class ReloadRequest implements ApiRequest {
}
