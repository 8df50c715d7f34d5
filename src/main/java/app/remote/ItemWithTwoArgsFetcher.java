package app.remote;

import api.ProductInfoApi;
import api.response.FilteredStatement;
import api2.CorporateApi;
import app.request.BankAccountRequest;
import kotlin.jvm.internal.Intrinsics;
import lj0.z_2;

public final class ItemWithTwoArgsFetcher implements ProductInfoApi {
    private final CorporateApi api;

    public ItemWithTwoArgsFetcher(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * The bic, account and body are passed by position, so their order must follow
     * filterStatement.
     */
    @Override
    public z_2<FilteredStatement> execute(BankAccountRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.filterStatement(request.getBic(), request.getAccount(), request.getBody());
    }
}
