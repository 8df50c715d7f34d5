/*
 * Passes a contractor contact update to CorporateApi.updateContractorContact: contractor id,
 * contact id and body. The Completable from the api is returned unchanged, and a null request
 * fails the check first.
 */
package app.remote;


import api.SortCommand;
import api2.CorporateApi;
import app.request.ContractorContactUpdateRequest;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class CreateItemCompletable implements SortCommand {

    private final CorporateApi api;

    public CreateItemCompletable(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.SortCommand
    public Completable execute(ContractorContactUpdateRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.updateContractorContact(request.getContractorId(), request.getContactId(), request.getBody());
    }
}
