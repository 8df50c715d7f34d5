/*
 * Loads credit tranche payment orders through the credit stream source and returns them as
 * BranchApi results. getBranches sends one request keyed by account, credit line, branch code and
 * access flag. getBranchesByCodes sends one request for a list of ids. Both map the response to
 * its payments list through the shared mapper instances. Each call builds a fresh request, and no
 * field changes after construction.
 */
package app.documents3;

import api.response.CreditTranchePaymentOrdersResponse;
import app.base.BaseRepository;
import app.config.SystemProperties;
import app.data.api.BranchApi;
import app.docs.usecase.DocumentsByIdsUseCase;
import app.model.StreamSource;
import app.request.CreditTranchePaymentOrdersByIdsRequest;
import app.request.CreditTranchePaymentOrdersRequest;
import io.reactivex.Single;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CreditLinesRepository2 extends BaseRepository implements BranchApi {

    private final SystemProperties systemProperties;
    private final StreamSource creditRepository;
    private final DocumentsByIdsUseCase getCacheableDocsUseCase;

    public CreditLinesRepository2(
            SystemProperties systemProperties,
            StreamSource creditRepository,
            DocumentsByIdsUseCase getCacheableDocsUseCase
    ) {
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(creditRepository, "creditRepository");
        Intrinsics.checkNotNullParameter(getCacheableDocsUseCase, "getCacheableDocsUseCase");
        this.systemProperties = systemProperties;
        this.creditRepository = creditRepository;
        this.getCacheableDocsUseCase = getCacheableDocsUseCase;
    }

    /**
     * Runs the given mapper on a response and casts the result to List; getBranches uses this.
     */
    private static final List mapCreditLines(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function1.invoke(p0);
    }

    /**
     * Does the same as mapCreditLines, but for the by-ids response.
     */
    private static final List mapCreditLinesByIds(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function1.invoke(p0);
    }

    @Override
    public Single<List<CreditTranchePaymentOrdersResponse.PaymentOrder>> getBranches(String account, String creditLineId, String branchCode, boolean hasAccessToAccount) {
        // branchCode is not checked and may be null; account and creditLineId must not be.
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(creditLineId, "creditLineId");
        // The source's request result is cast to Single; any other type fails with
        // ClassCastException.
        Single response = (Single) creditRepository.getPaymentOrders().request(
                new CreditTranchePaymentOrdersRequest(account, creditLineId, branchCode, hasAccessToAccount)
        );
        Single mapped = response.map(obj -> CreditLinesRepository2.mapCreditLines(CreditLinesMapper.instance, obj));

        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single<List<CreditTranchePaymentOrdersResponse.PaymentOrder>> getBranchesByCodes(List<String> ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        Single observable;
        // An empty id list returns an immediate empty result without touching the source: ids []
        // emits [].
        if (ids.isEmpty()) {
            observable = Single.just(CollectionsKt.emptyList());
        } else {
            Single response = (Single) creditRepository.getListApi().request(
                    new CreditTranchePaymentOrdersByIdsRequest(ids)
            );

            Single mapped = response.map(obj -> CreditLinesRepository2.mapCreditLinesByIds(CreditLinesByIdsMapper.instance, obj));
            observable = mapped;
        }
        Intrinsics.checkNotNull(observable);
        return observable;
    }
}
