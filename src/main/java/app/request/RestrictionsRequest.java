package app.request;

public final class RestrictionsRequest implements ApiRequest {
}
