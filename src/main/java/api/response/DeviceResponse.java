package api.response;

public final class DeviceResponse {
}
