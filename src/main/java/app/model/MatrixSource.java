package app.model;

import api.RestartCommand;
import api.SubtitleListQuery;

/**
 * Subtitle list returns a query, and restart returns a RestartCommand.
 */
public interface MatrixSource {
    SubtitleListQuery getDevicesInfo();

    RestartCommand getUnbindDevices();

    // The names the repositories ask for these data sources by.
    default SubtitleListQuery getDeviceListDs() {
        return getDevicesInfo();
    }

    default RestartCommand getDeviceRemoveDs() {
        return getUnbindDevices();
    }
}
