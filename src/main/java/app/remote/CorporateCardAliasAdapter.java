package app.remote;

import api.UnpinCommand;
import api2.CorporateApi;
import app.request.SetCorporateCardAliasRequest;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public final class CorporateCardAliasAdapter implements UnpinCommand {
    private final CorporateApi api;

    public CorporateCardAliasAdapter(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.UnpinCommand
    public Completable execute(SetCorporateCardAliasRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Passes the card id, then the alias, both unchanged. This adapter does no trimming and no
        // empty-alias check.
        return this.api.setCorporateCardAlias(request.getId(), request.getAlias());
    }
}
