package app.request;

public final class SaveRequest implements ApiRequest {
}
