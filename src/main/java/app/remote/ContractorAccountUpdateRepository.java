/*
 * Implements ScanCommand by sending the request's contractor id, account id and body to
 * updateContractorAccount on the CorporateApi and returning that Completable without changes.
 */
package app.remote;

import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

import api.ScanCommand;
import app.request.ContractorAccountSaveRequest;
import api2.CorporateApi;

public final class ContractorAccountUpdateRepository implements ScanCommand {
    private final CorporateApi api;

    public ContractorAccountUpdateRepository(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(ContractorAccountSaveRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The arguments go in the order contractor id, account id, body.
        return this.api.updateContractorAccount(request.getContractorId(), request.getAccountId(), request.getBody());
    }
}
