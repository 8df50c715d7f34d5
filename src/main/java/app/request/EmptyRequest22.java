package app.request;

public final class EmptyRequest22 implements ApiRequest {
}
