/*
 * Implements PinCommand by calling setContractorName on the CorporateApi with the request's
 * contractor id and body, returning the resulting Completable as is.
 */
package app.remote;

import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

import api.PinCommand;
import app.request.SetContractorNameRequest;
import api2.CorporateApi;

public final class ContractorNameRepository implements PinCommand {
    private final CorporateApi api;

    public ContractorNameRepository(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(SetContractorNameRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Only the contractor id and body are read from the request.
        return this.api.setContractorName(request.getContractorId(), request.getBody());
    }
}
