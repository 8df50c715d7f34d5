package app.remote;

import api2.CorporateApi;
import app.scenario.contract.DetailScenario;
import app.mapper2.RequestTypeMapper;
import app.vsk.model.VskRegistrationStateModel;
import app.vsk.request.TokenHolder;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

/** The device's messenger (VSK) registration state, by the hash of its push token. */
public final class VskRegistrationStateFetcher implements DetailScenario {

    private final CorporateApi api;

    public VskRegistrationStateFetcher(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<VskRegistrationStateModel> execute(TokenHolder request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.getVskRegistrationState(request.getTokenHash()).map(RequestTypeMapper.instance::map);
    }
}
