/*
 * Marks a tax calendar task complete by passing the request body to CorporateApi.completeTaxTask.
 * The resulting Completable is returned as it is.
 */
package app.remote;

import api.ActionApi;
import api2.CorporateApi;
import app.request.TaxCalendarCompleteTaskRequest;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class DeleteItemCompletable implements ActionApi {

    private final CorporateApi api;

    public DeleteItemCompletable(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.ActionApi
    public Completable execute(TaxCalendarCompleteTaskRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.completeTaxTask(request.getBody());
    }
}
