package app.request;

public final class EmptyRequest4 implements ApiRequest {
}
