package app.request;

public final class EnvironmentInfoRequest implements ApiRequest {
}
