/*
 * Implements SaveCommand by calling restoreTaxTask on the CorporateApi with the request's task id
 * and returning that Completable unchanged.
 */
package app.remote;

import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

import api.SaveCommand;
import app.request.RestoreTaxTaskRequest;
import api2.CorporateApi;

public final class TaxTaskRestoreRepository implements SaveCommand {
    private final CorporateApi api;

    public TaxTaskRestoreRepository(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(RestoreTaxTaskRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Only the task id is read from the request.
        return this.api.restoreTaxTask(request.getTaskId());
    }
}
