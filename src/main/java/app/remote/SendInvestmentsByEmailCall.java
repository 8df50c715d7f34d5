/*
 * Sends investments by email, forwarding the request body to CorporateApi.sendInvestmentsByEmail.
 * Its Completable is returned as it is.
 */
package app.remote;


import api.SkipCommand;
import api2.CorporateApi;
import app.request.InvestmentEmailRequest;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class SendInvestmentsByEmailCall implements SkipCommand {

    private final CorporateApi api;

    public SendInvestmentsByEmailCall(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.SkipCommand
    public Completable execute(InvestmentEmailRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.sendInvestmentsByEmail(request.getBody());
    }
}
