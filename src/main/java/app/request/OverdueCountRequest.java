package app.request;

public final class OverdueCountRequest implements ApiRequest {
}
