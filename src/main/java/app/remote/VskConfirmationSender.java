package app.remote;

import api2.CorporateApi;
import app.mapper2.LinkMapper;
import app.scenario.contract.SimpleScenario;
import app.vsk.model.VskConfirmationModel;
import app.vsk.request.VskConfirmationRequest;
import kotlin.jvm.internal.Intrinsics;
import lj0.z_2;

/** Asks the bank to confirm documents through the messenger (VSK): it pushes the request to the registered device. */
public final class VskConfirmationSender implements SimpleScenario {

    private final CorporateApi api;

    public VskConfirmationSender(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public z_2<VskConfirmationModel> execute(VskConfirmationRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.confirmVsk(request.getDocType(), request.toBody()).B(LinkMapper.instance::map);
    }
}
