/*
 * Loads two reference lists from a thesaurus node source and converts them to domain models. Each
 * public method builds a ThesaurusRequest from a ThesaurusKey's thesaurus name and runs it through
 * the data source returned by getCacheableThesaurusDs. It then casts the result to a Single and
 * maps the response with a list mapper wrapped in a function object. The two methods differ only
 * in the key and the mapper.
 */
package app.documents3;

import app.account.NdflRateModel;
import app.account.SalaryPayMethodModel;
import app.account.types.ThesaurusKey;
import app.data.api.LookupRepository;
import app.model.NodeSource;
import app.request.ThesaurusRequest;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import java.util.List;


import mapper2.ContentMapper;
import mapper2.RateListMapper;

public final class ThesaurusListRepository implements LookupRepository {
    private final NodeSource thesaurusRepository;

    public ThesaurusListRepository(NodeSource thesaurusRepository) {
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        this.thesaurusRepository = thesaurusRepository;
    }

    /**
     * Bridge for getTransactions: it null-checks both arguments, invokes the function and casts
     * the result to a raw List.
     */
    private static final List invokeNdflRateMapper(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }

    /**
     * Same bridge for getPendingTransactions; the raw List cast does not check element types.
     */
    private static final List invokeSalaryMethodMapper(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }

    @Override // app.data.api.LookupRepository
    public Single<List<NdflRateModel>> getTransactions() {
        // The request carries only the thesaurus name taken from WEBLITE_NDFL_RATE_REF.
        ThesaurusRequest thesaurusRequest = new ThesaurusRequest(ThesaurusKey.WEBLITE_NDFL_RATE_REF.getThesaurusName());
        NodeSource nodeSource = this.thesaurusRepository;
        // The cast throws ClassCastException if process returns something other than Single.
        Single thesaurus = (Single) nodeSource.getCacheableThesaurusDs().execute(thesaurusRequest);
        final NdflRateMapperFunction ndflRateMapperFunction = new NdflRateMapperFunction(RateListMapper.INSTANCE);
        // A mapper exception or a source error is delivered as the Single's error; nothing here
        // substitutes a default list.
        Single mapped = thesaurus.map(response -> ThesaurusListRepository.invokeNdflRateMapper(ndflRateMapperFunction, response));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override // app.data.api.LookupRepository
    public Single<List<SalaryPayMethodModel>> getPendingTransactions() {
        ThesaurusRequest thesaurusRequest = new ThesaurusRequest(ThesaurusKey.WEBLAYT_SALARY_PAY_METHOD_REF.getThesaurusName());
        NodeSource nodeSource = this.thesaurusRepository;
        // Same unchecked cast as in getTransactions: a ClassCastException here is thrown to the
        // caller directly, outside the Single.
        Single thesaurus = (Single) nodeSource.getCacheableThesaurusDs().execute(thesaurusRequest);
        final SalaryMethodMapperFunction salaryMethodMapperFunction = new SalaryMethodMapperFunction(ContentMapper.INSTANCE);
        Single mapped = thesaurus.map(response -> ThesaurusListRepository.invokeSalaryMethodMapper(salaryMethodMapperFunction, response));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }
}
