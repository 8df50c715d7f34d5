package app.request;

public final class EmptyRequest5 implements ApiRequest {
}
