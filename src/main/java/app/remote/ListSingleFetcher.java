/*
 * Returns the list of mobile clients from CorporateApi.getMobileClients; the request holds no data
 * and is only null-checked, and nothing is cached, so each call asks the API again.
 */
package app.remote;

import api.ProductListApi;
import api.response.ClientDto;
import api2.CorporateApi;
import app.request.EmptyRequest7;
import io.reactivex.Single;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ListSingleFetcher implements ProductListApi {
    private final CorporateApi api;

    public ListSingleFetcher(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<List<ClientDto>> execute(EmptyRequest7 request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.getMobileClients();
    }
}
