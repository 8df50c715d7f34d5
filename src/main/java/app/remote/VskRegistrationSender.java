package app.remote;

import api2.CorporateApi;
import app.scenario.contract.ListScenario;
import app.vsk.model.VskRecipientModel;
import app.vsk.request.VskRegistrationRequestBody;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

/** Registers the device's messenger (VSK) key and push key. */
public final class VskRegistrationSender implements ListScenario {

    private final CorporateApi api;

    public VskRegistrationSender(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<VskRecipientModel> execute(VskRegistrationRequestBody request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.registerVsk(request);
    }
}
