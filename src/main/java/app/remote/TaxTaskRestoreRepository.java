package app.remote;

import kotlin.jvm.internal.Intrinsics;

import api.SaveCommand;
import app.request.RestoreTaxTaskRequest;
import lj0.b_2;
import api2.CorporateApi;

/**
 * Restores a tax task. Only the task id is taken from the request.
 */
public final class TaxTaskRestoreRepository implements SaveCommand {
    private final CorporateApi api;

    public TaxTaskRestoreRepository(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public b_2 execute(RestoreTaxTaskRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.restoreTaxTask(request.getTaskId());
    }
}
