package app.request;

public final class DeviceRequest implements ApiRequest {
}
