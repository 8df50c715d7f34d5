/*
 * Bundles three api getters without defaults; an implementation supplies every one.
 */
package app.model;

import api.CardInfoApi;
import api.PauseCommand;
import api.RoleListQuery;

public interface DeviceSource {
    CardInfoApi getDevice();

    PauseCommand getDisplay();

    RoleListQuery getSensor();
}
