package app.remote;

import api.DisconnectCommand;
import api2.CorporateApi;
import app.request.ContractorMarkRequest;
import kotlin.jvm.internal.Intrinsics;
import lj0.b_2;

public final class ContractorMarkAdapter implements DisconnectCommand {
    private final CorporateApi api;

    public ContractorMarkAdapter(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.DisconnectCommand
    public b_2 execute(ContractorMarkRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The contractor id and mark flag go through unchanged. A false flag is still sent, not
        // skipped.
        return this.api.setContractorMark(request.getContractorId(), request.isMark());
    }
}
