/*
 * Filters an account statement by sending the request's BIC, account number and filter body to
 * CorporateApi.filterStatement, returning the FilteredStatement Single as the API produces it.
 */
package app.remote;

import api.ProductInfoApi;
import api.response.FilteredStatement;
import api2.CorporateApi;
import app.request.BankAccountRequest;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class ItemWithTwoArgsFetcher implements ProductInfoApi {
    private final CorporateApi api;

    public ItemWithTwoArgsFetcher(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<FilteredStatement> execute(BankAccountRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.filterStatement(request.getBic(), request.getAccount(), request.getBody());
    }
}
