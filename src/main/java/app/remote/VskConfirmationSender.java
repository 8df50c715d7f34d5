package app.remote;

import api2.CorporateApi;
import app.mapper2.LinkMapper;
import app.scenario.contract.SimpleScenario;
import app.vsk.model.VskConfirmationModel;
import app.vsk.request.VskConfirmationRequest;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

/** Asks the bank to confirm documents through the messenger (VSK): it pushes the request to the registered device. */
public final class VskConfirmationSender implements SimpleScenario {

    private final CorporateApi api;

    public VskConfirmationSender(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<VskConfirmationModel> execute(VskConfirmationRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.confirmVsk(request.getDocType(), request.toBody()).map(LinkMapper.instance::map);
    }
}
