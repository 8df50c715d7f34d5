/*
 * Retrieves the tax office indicator from CorporateApi; the request carries no parameters and is
 * only null-checked before the call.
 */
package app.remote;

import api.VolumeQuery;
import api.response.TaxOffice;
import api2.CorporateApi;
import app.request.NoParamsRequest2;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class LatestItemFetcher implements VolumeQuery {
    private final CorporateApi api;

    public LatestItemFetcher(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<TaxOffice> execute(NoParamsRequest2 request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.getTaxOfficeIndicator();
    }
}
