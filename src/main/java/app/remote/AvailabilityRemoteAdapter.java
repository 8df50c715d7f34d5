package app.remote;

import api.FlagQuery;
import api2.CorporateApi;
import app.request.BlankRequest;
import el0.o_2;
import lj0.z_2;

public final class AvailabilityRemoteAdapter implements FlagQuery {
    private final CorporateApi api;

    public AvailabilityRemoteAdapter(CorporateApi api) {
        o_2.f(api, "api");
        this.api = api;
    }

    /**
     * The request holds no data. The result comes straight from the api's availability call.
     */
    @Override
    public z_2<Boolean> execute(BlankRequest request) {
        o_2.f(request, "request");
        return this.api.isJalneVelAvailable();
    }
}
