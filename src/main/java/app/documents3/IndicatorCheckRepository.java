/*
 * Implements ContractApi over an indicator gateway and a client-info use case. getContractDetails
 * requests an indicator check for the given inn, maps the response with SummaryMapper2 and
 * replaces every upstream error with a fallback model. getContractStatus returns the report
 * request's Single unchanged, and getContracts delegates to the use case.
 */
package app.documents3;

import app.account.ClientInfo;
import app.account.IndicatorCheckModel;
import app.data.api.ContractApi;
import app.datasource.IndicatorGateway;
import app.documents.GetClientInfoUseCase;
import app.request.IndicatorCheckRequest;
import app.request.IndicatorStatusRequest;

import app.base.BaseRepository;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


import io.reactivex.Single;
import mapper2.SummaryMapper2;

public final class IndicatorCheckRepository extends BaseRepository implements ContractApi {
    private final GetClientInfoUseCase getClientInfoUseCase;
    private final IndicatorGateway indicatorRepository;

    public IndicatorCheckRepository(GetClientInfoUseCase getClientInfoUseCase, IndicatorGateway indicatorRepository) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(indicatorRepository, "indicatorRepository");
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.indicatorRepository = indicatorRepository;
    }

    /**
     * Bridge called by the map lambda: it null-checks both arguments, invokes the function and
     * casts the result to IndicatorCheckModel.
     */
    private static final IndicatorCheckModel invokeIndicatorCheckMapper(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (IndicatorCheckModel) tmp0.invoke(p0);
    }

    // Empty model returned when the check request fails
    private static final IndicatorCheckModel fallbackIndicatorCheck(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A new instance is built for each failure, and nothing from the Throwable is carried into
        // it after the null check.
        return new IndicatorCheckModel("", null, null, null, null, null, null, null, null, null, null, 0, null, null, 16382, null);
    }

    @Override // app.data.api.ContractApi
    public Single<IndicatorCheckModel> getContractDetails(String inn) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        // This cast runs synchronously while the chain is being built. A ClassCastException here
        // therefore escapes to the caller and is not caught by onErrorReturn below.
        Single checks = (Single) this.indicatorRepository.getIndicatorCheckDs().request(new IndicatorCheckRequest(inn));
        final IndicatorCheckMapperFunction indicatorCheckMapperFunction = new IndicatorCheckMapperFunction(SummaryMapper2.INSTANCE);
        // onErrorReturn sits after map, so both request failures and mapper exceptions turn into
        // the fallback value.
        Single mapped = checks.map(response -> IndicatorCheckRepository.invokeIndicatorCheckMapper(indicatorCheckMapperFunction, response))
                .onErrorReturn(error -> IndicatorCheckRepository.fallbackIndicatorCheck((Throwable) error));
        Intrinsics.checkNotNullExpressionValue(mapped, "onErrorReturn(...)");
        return mapped;
    }

    @Override // app.data.api.ContractApi
    public Single<ClientInfo> getContracts() {
        // Passes Boolean.TRUE to the use case and returns its Single as is; the indicator gateway
        // is not used.
        return this.getClientInfoUseCase.execute(Boolean.TRUE);
    }

    @Override // app.data.api.ContractApi
    public Single<String> getContractStatus(String inn) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        // Unlike getContractDetails, no fallback is attached here, and the cast throws
        // ClassCastException if request returns another type.
        return (Single) this.indicatorRepository.getIndicatorReportDs().request(new app.request.IndicatorReportRequest(inn));
    }
}
