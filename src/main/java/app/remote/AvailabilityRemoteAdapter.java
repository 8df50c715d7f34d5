/*
 * Answers a FlagQuery by asking the corporate API whether the tax calendar is available. The
 * request carries no data and is only null-checked before the API's Single is returned unchanged.
 */
package app.remote;

import api.FlagQuery;
import api2.CorporateApi;
import app.request.BlankRequest;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class AvailabilityRemoteAdapter implements FlagQuery {
    private final CorporateApi api;

    public AvailabilityRemoteAdapter(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<Boolean> execute(BlankRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.isTaxCalendarAvailable();
    }
}
