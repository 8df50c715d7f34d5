package app.request;

public class EnvironmentInfoRequest implements ApiRequest {
}
