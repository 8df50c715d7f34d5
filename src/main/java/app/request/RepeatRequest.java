package app.request;

public final class RepeatRequest implements ApiRequest {
}
