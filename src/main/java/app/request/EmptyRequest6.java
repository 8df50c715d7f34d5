package app.request;

public final class EmptyRequest6 implements ApiRequest {
}
