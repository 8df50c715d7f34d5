/*
 * Calls CorporateApi.signCloudDocument with the request's cloud key id and body, and returns the
 * Integer the API emits as a Single without changing it.
 */
package app.remote;

import api.CountByGenreQuery;
import api2.CorporateApi;
import app.request.DocSignByCloudSignRequest;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class IntegerSingleFetcher implements CountByGenreQuery {
    private final CorporateApi api;

    public IntegerSingleFetcher(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<Integer> execute(DocSignByCloudSignRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.signCloudDocument(request.getCloudKeyId(), request.getBody());
    }
}
