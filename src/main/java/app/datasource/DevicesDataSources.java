/*
 * Exposes a device-information query and an unbind-devices command through MatrixSource. Both are
 * stored after null checks, and the getters return the same references.
 */
package app.datasource;

import api.RestartCommand;
import api.SubtitleListQuery;
import app.model.MatrixSource;
import kotlin.jvm.internal.Intrinsics;

public final class DevicesDataSources implements MatrixSource {
    private final SubtitleListQuery devicesInfoDs;
    private final RestartCommand unbindDevicesDs;

    /**
     * A null argument throws, naming the parameter, before either field is assigned.
     */
    public DevicesDataSources(SubtitleListQuery devicesInfoDs, RestartCommand unbindDevicesDs) {
        Intrinsics.checkNotNullParameter(devicesInfoDs, "devicesInfoDs");
        Intrinsics.checkNotNullParameter(unbindDevicesDs, "unbindDevicesDs");
        this.devicesInfoDs = devicesInfoDs;
        this.unbindDevicesDs = unbindDevicesDs;
    }

    @Override
    public SubtitleListQuery getDevicesInfo() {
        return this.devicesInfoDs;
    }

    @Override
    public RestartCommand getUnbindDevices() {
        return this.unbindDevicesDs;
    }
}
