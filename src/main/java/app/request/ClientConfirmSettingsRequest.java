package app.request;

public final class ClientConfirmSettingsRequest implements ApiRequest {
}
