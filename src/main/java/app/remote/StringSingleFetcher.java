package app.remote;


import api.TitleQuery;
import api2.CorporateApi;
import app.request.ContractorAddRequest;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves the title query by sending the request body to createContractor on the corporate API. It
 * returns the String Single the API produces, without mapping it.
 */
public final class StringSingleFetcher implements TitleQuery {
    private final CorporateApi api;

    public StringSingleFetcher(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.TitleQuery
    public Single<String> execute(ContractorAddRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.createContractor(request.getBody());
    }
}
