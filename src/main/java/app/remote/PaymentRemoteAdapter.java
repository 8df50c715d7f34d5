/*
 * Implements ResetCommand by asking the API to remove one contractor account, identified by the
 * request's contractor id and account id. It returns the resulting Completable, which carries no
 * result value.
 */
package app.remote;

import api.ResetCommand;
import api2.CorporateApi;
import app.request.ContractorAccountRequest;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class PaymentRemoteAdapter implements ResetCommand {
    private final CorporateApi api;

    public PaymentRemoteAdapter(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(ContractorAccountRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.removeContractorAccount(request.getContractorId(), request.getAccountId());
    }
}
