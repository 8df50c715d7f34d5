package app.request;

public final class EmptyRequest32 implements ApiRequest {
}
