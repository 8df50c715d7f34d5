package app.remote;

import api.ResetCommand;
import api2.CorporateApi;
import app.request.ContractorAccountRequest;
import el0.o_2;
import lj0.b_2;

public final class PaymentRemoteAdapter implements ResetCommand {
    private final CorporateApi api;

    public PaymentRemoteAdapter(CorporateApi api) {
        o_2.f(api, "api");
        this.api = api;
    }

    /**
     * Passes contractor id first, then account id. Swapping them would target a different account.
     */
    @Override
    public b_2 execute(ContractorAccountRequest request) {
        o_2.f(request, "request");
        return this.api.removeContractorAccount(request.getContractorId(), request.getAccountId());
    }
}
