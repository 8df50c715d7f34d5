package app.request;

public final class UserRequest implements ApiRequest {
}
