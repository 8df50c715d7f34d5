/*
 * Unbinds the mobile devices listed in the request by handing their ids to CorporateApi, returning
 * the Completable so callers see only completion or an error.
 */
package app.remote;

import api.RestartCommand;
import api2.CorporateApi;
import app.request.DeviceIdsRequest;
import io.reactivex.Completable;

public final class UnbindMobileDevicesCall implements RestartCommand {
    private final CorporateApi api;
    
    public UnbindMobileDevicesCall(CorporateApi api) {
        super();
        this.api = api;
    }
    
    @Override
    public Completable execute(DeviceIdsRequest request) {
        return api.unbindMobileDevices(request.getDeviceIds());
    }
}
