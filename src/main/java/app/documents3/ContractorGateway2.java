/*
 * Serves contractor search and indicator checks from two repositories and a use case. searchItems
 * sends a contractor-add request, parses the quoted id string it returns into a Long and clears
 * the contractors data source once that succeeds. getSearchInfo fetches an indicator check by INN
 * and maps it through SummaryMapper2, getSearchOptions runs the indicator licence use case, and
 * suggest returns the indicator report string for an INN.
 */
package app.documents3;

import api.response.IndicatorCheckResponse;
import app.account.IndicatorCheckModel;
import app.account.IndicatorLicense;
import app.data.api.SearchService;
import app.documents.IndicatorLicenseLoader;
import app.model.ModelSource;
import app.model.ReaderSource;
import app.request.ContractorAddRequest;
import app.request.IndicatorCheckRequest;
import app.request.SuggestRequest;
import app.scenario.usecase.ObservableUseCase;
import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import mapper2.SummaryMapper2;

import java.util.List;

public final class ContractorGateway2 implements SearchService {
    private final ModelSource contractorsRepository;

    private final IndicatorLicenseLoader getIndicatorRightCaseUseCase;

    private final ReaderSource indicatorRepository;

    public ContractorGateway2(
            ModelSource contractorsRepository,
            IndicatorLicenseLoader getIndicatorRightCaseUseCase,
            ReaderSource indicatorRepository
    ) {
        Intrinsics.checkNotNullParameter(contractorsRepository, "contractorsRepository");
        Intrinsics.checkNotNullParameter(getIndicatorRightCaseUseCase, "getIndicatorRightCaseUseCase");
        Intrinsics.checkNotNullParameter(indicatorRepository, "indicatorRepository");
        this.contractorsRepository = contractorsRepository;
        this.getIndicatorRightCaseUseCase = getIndicatorRightCaseUseCase;
        this.indicatorRepository = indicatorRepository;
    }

    @Override
    public Single<Long> searchItems(String type, String name, String inn, String kpp, List<String> categories) {
        // Only name is null-checked; type, inn, kpp and categories go into the request as given.
        Intrinsics.checkNotNullParameter(name, "name");

        Single<String> idSearch = (Single<String>) contractorsRepository.getAddContractorDs().fetch(
                new ContractorAddRequest(
                        type,
                        name,
                        inn,
                        kpp,
                        categories
                )
        );

        ContractorIdParser idParser = ContractorIdParser.INSTANCE;
        // Strips double quotes before parsing, so a body of "\"1024\"" becomes 1024L; non-numeric
        // text fails the Single with NumberFormatException.
        Single<Long> idValue = idSearch.map((String str) -> idParser.invoke(str));

        // The clear runs only after an id has parsed, so a failed add or a failed parse leaves the
        // contractors data source untouched.
        Single<Long> result = idValue.doOnSuccess(id -> contractorsRepository.getContractorsDs().clear());
        Intrinsics.checkNotNullExpressionValue(result, "doOnSuccess(...)");

        return (Single<Long>) result;
    }

    @Override
    public Single<IndicatorCheckModel> getSearchInfo(String inn) {
        Intrinsics.checkNotNullParameter(inn, "inn");

        Single<IndicatorCheckResponse> contractorInfoSearch = (Single<IndicatorCheckResponse>) indicatorRepository.getIndicatorCheckDs()
                .fetch(new IndicatorCheckRequest(inn));

        // Wraps SummaryMapper2.INSTANCE as a Function1 so its map can be passed to Single.map.
        Function1<IndicatorCheckResponse, IndicatorCheckModel> mapper =
                new IndicatorCheckMapping(SummaryMapper2.INSTANCE);

        Single<IndicatorCheckModel> observable2 = contractorInfoSearch.map(
                mapper::invoke
        );

        Intrinsics.checkNotNullExpressionValue(observable2, "map(...)");

        return observable2;
    }

    @Override
    public Single<IndicatorLicense> getSearchOptions() {
        // Runs the licence use case with its default parameter.
        return ObservableUseCase.execute$default(getIndicatorRightCaseUseCase, null, 1, null);
    }

    @Override
    public Single<String> suggest(String inn) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        // The report is returned as the raw string the data source emits, with no mapping.
        return (Single<String>) indicatorRepository.getIndicatorReportDs().fetch(new app.request.IndicatorReportRequest(inn));
    }
}
