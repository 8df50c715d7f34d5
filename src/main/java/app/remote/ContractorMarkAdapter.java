/*
 * Serves the DisconnectCommand contract by forwarding a ContractorMarkRequest to
 * CorporateApi.setContractorMark and returning that Completable unchanged.
 */
package app.remote;

import api.DisconnectCommand;
import api2.CorporateApi;
import app.request.ContractorMarkRequest;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public final class ContractorMarkAdapter implements DisconnectCommand {
    private final CorporateApi api;

    public ContractorMarkAdapter(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.DisconnectCommand
    public Completable execute(ContractorMarkRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The contractor id and the mark flag are passed in that order, and nothing else from the
        // request is read.
        return this.api.setContractorMark(request.getContractorId(), request.isMark());
    }
}
