package app.request;

public final class NameRequest implements ApiRequest {
}
