/*
 * Serves the ExportCommand contract by passing a SaveEmployeeSalaryRequest's id and body to
 * CorporateApi.setEmployeeSalary and returning its Completable as is.
 */
package app.remote;

import api.ExportCommand;
import api2.CorporateApi;
import app.request.SaveEmployeeSalaryRequest;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public final class EmployeeSalaryAdapter implements ExportCommand {
    private final CorporateApi api;

    public EmployeeSalaryAdapter(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.ExportCommand
    public Completable execute(SaveEmployeeSalaryRequest request) {
        // A null request fails here with an exception before any api call is made.
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.setEmployeeSalary(request.getId(), request.getBody());
    }
}
