/*
 * Starts a transfer from eleven positional arguments and maps employee data to a boxed Integer. It
 * also answers pending, permission and enabled checks.
 */
package app.data.api;

import core.BaseApi;
import app.documents.access.DocumentAction;
import app.employees.model.EmployeeData;
import io.reactivex.Single;

public interface TransferService extends BaseApi {
    /**
     * Nine of the eleven arguments are Strings, so swapped ones still compile. l is a boxed Long
     * that may be null, and z is the only boolean.
     */
    io.reactivex.Completable startTransfer(String str, String str2, String str3, String str4, String str5, boolean z, String str6, Long l, String str7, String str8, String str9);

    Integer mapTransfer(EmployeeData transfer);

    boolean isPending();

    Single<Boolean> checkPermission(String documentId, DocumentAction permission);

    boolean isEnabled(String key);
}
