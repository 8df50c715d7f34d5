package app.remote;

import api2.CorporateApi;
import app.scenario.contract.BaseScenario;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

/** Ends the device's messenger (VSK) registration; the request carries nothing. */
public final class VskRegistrationRemover implements BaseScenario {

    private final CorporateApi api;

    public VskRegistrationRemover(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(Object request) {
        return this.api.deleteVskRegistration();
    }
}
