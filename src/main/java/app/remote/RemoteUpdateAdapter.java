/*
 * Serves ShowCommand by passing an AliasedIdRequest's id and alias to
 * CorporateApi.setInvestmentAlias and returning its Completable unchanged.
 */
package app.remote;

import api.ShowCommand;
import api2.CorporateApi;
import app.request.AliasedIdRequest;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteUpdateAdapter implements ShowCommand {
    private final CorporateApi api;

    public RemoteUpdateAdapter(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.ShowCommand
    public Completable execute(AliasedIdRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The alias is forwarded without trimming or checks, so an empty alias goes to the api as
        // is.
        return this.api.setInvestmentAlias(request.getId(), request.getAlias());
    }
}
