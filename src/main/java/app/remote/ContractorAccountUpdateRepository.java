package app.remote;

import kotlin.jvm.internal.Intrinsics;

import api.ScanCommand;
import app.request.ContractorAccountSaveRequest;
import lj0.b_2;
import api2.CorporateApi;

/**
 * Saves changes to one account of a contractor.
 */
public final class ContractorAccountUpdateRepository implements ScanCommand {
    private final CorporateApi api;

    public ContractorAccountUpdateRepository(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public b_2 execute(ContractorAccountSaveRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Argument order is contractor id, then account id, then body.
        return this.api.updateContractorAccount(request.getContractorId(), request.getAccountId(), request.getBody());
    }
}
