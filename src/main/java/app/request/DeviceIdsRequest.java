/*
 * Wraps a required list of device id strings as an ApiRequest; the list reference is stored and
 * returned as passed, so later edits to that list show through.
 */
package app.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Запрос, в котором передаём список id устройств
 */
public final class DeviceIdsRequest implements ApiRequest {

    private final List<String> deviceIds;

    public DeviceIdsRequest(List<String> deviceIds) {
        Intrinsics.checkNotNullParameter(deviceIds, "deviceIds");
        this.deviceIds = deviceIds;
    }

    public final List<String> getDeviceIds() {
        return this.deviceIds;
    }
}
