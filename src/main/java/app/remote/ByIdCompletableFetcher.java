/*
 * Carries out the import command by asking the corporate API to remove the employee salary
 * identified by the request's id. The returned Completable only signals success or failure.
 */
package app.remote;


import api.ImportCommand;
import api2.CorporateApi;
import app.request.EntityIdRequest;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public final class ByIdCompletableFetcher implements ImportCommand {
    private final CorporateApi api;

    public ByIdCompletableFetcher(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.ImportCommand
    public Completable execute(EntityIdRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.removeEmployeeSalary(request.getId());
    }
}
