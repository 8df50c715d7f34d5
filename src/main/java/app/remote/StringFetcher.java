/*
 * Runs the channel query by calling createContractorAccount with the contractor id and body. That
 * call emits a plain String, which is mapped through StringResultMapper into a
 * ContractorAccountResponse.
 */
package app.remote;


import api.ChannelQuery;
import api.response.ContractorAccountResponse;
import api2.CorporateApi;
import app.request.ContractorBankRequest;
import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StringFetcher implements ChannelQuery {
    private final CorporateApi api;

    public StringFetcher(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * Bridges RxJava's map to the Kotlin mapper and casts the result to ContractorAccountResponse.
     */
    private static final ContractorAccountResponse mapResult(Function1 function, Object value) {
        return (ContractorAccountResponse) function.invoke(value);
    }

    @Override // api.ChannelQuery
    public Single<ContractorAccountResponse> execute(ContractorBankRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single<String> createContractorAccount = this.api.createContractorAccount(request.getContractorId(), request.getBody());
        final StringResultMapper stringResultMapper = StringResultMapper.INSTANCE;
        // An API error skips the mapping and reaches the subscriber unchanged.
        Single<ContractorAccountResponse> mapped = createContractorAccount.map(obj -> mapResult(stringResultMapper, obj));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }
}
