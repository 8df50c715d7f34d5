/*
 * Implements GroupListQuery by fetching the weblite employee list from the API. The EmptyRequest4
 * argument carries no data and is only checked for null; the API's Single is returned unchanged.
 */
package app.remote;

import api.GroupListQuery;
import api.response.WebliteEmployeeItem;
import api2.CorporateApi;
import app.request.EmptyRequest4;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import java.util.List;

public final class ReminderRemoteAdapter implements GroupListQuery {
    private final CorporateApi api;

    public ReminderRemoteAdapter(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<List<WebliteEmployeeItem>> execute(EmptyRequest4 request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.getWebliteEmployees();
    }
}
