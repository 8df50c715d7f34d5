package app.remote;

import api2.CorporateApi;
import app.scenario.contract.BaseScenario;
import kotlin.jvm.internal.Intrinsics;
import lj0.b_2;

/** Ends the device's messenger (VSK) registration; the request carries nothing. */
public final class VskRegistrationRemover implements BaseScenario {

    private final CorporateApi api;

    public VskRegistrationRemover(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public b_2 execute(Object request) {
        return this.api.deleteVskRegistration();
    }
}
