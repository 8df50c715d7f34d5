/*
 * Sends the body of an UpdateCurrencyRatesSettingsRequest to CorporateApi.setCurrencyRatesSettings
 * and returns its Completable. Only a null request is rejected here.
 */
package app.remote;


import api.LockCommand;
import api2.CorporateApi;
import app.request.UpdateCurrencyRatesSettingsRequest;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class DeleteByIdCompletable implements LockCommand {

    private final CorporateApi api;

    public DeleteByIdCompletable(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.LockCommand
    public Completable execute(UpdateCurrencyRatesSettingsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.setCurrencyRatesSettings(request.getBody());
    }
}
