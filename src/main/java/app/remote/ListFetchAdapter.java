/*
 * Serves SubtitleListQuery by fetching the mobile device list from CorporateApi; the request
 * carries no data used here.
 */
package app.remote;

import api.SubtitleListQuery;
import api.response.DeviceInfoResponse;
import api2.CorporateApi;
import app.request.PlainRequest;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ListFetchAdapter implements SubtitleListQuery {
    private final CorporateApi api;

    public ListFetchAdapter(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.SubtitleListQuery
    public Single<List<DeviceInfoResponse>> execute(PlainRequest request) {
        // The request is still null-checked even though getMobileDevices takes no arguments, so
        // passing null throws.
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.getMobileDevices();
    }
}
