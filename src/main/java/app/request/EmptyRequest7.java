package app.request;

public final class EmptyRequest7 implements ApiRequest {
}
