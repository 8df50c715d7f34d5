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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lj0.z_2;
import mapper2.SummaryMapper2;

import java.util.List;

/**
 * Adds contractors and looks up indicator data by inn.
 */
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
    public z_2<Long> searchItems(String type, String name, String inn, String kpp, List<String> categories) {
        // Only name is checked; type, inn, kpp and categories go into the request as they are,
        // null included.
        Intrinsics.checkNotNullParameter(name, "name");

        z_2<String> idSearch = (z_2<String>) contractorsRepository.getAddContractorDs().fetch(
                new ContractorAddRequest(
                        type,
                        name,
                        inn,
                        kpp,
                        categories
                )
        );

        // The add call returns the new id as text, possibly in quotes, and ContractorIdParser
        // turns it into a Long.
        ContractorIdParser idParser = ContractorIdParser.INSTANCE;
        z_2<Long> idValue = idSearch.B((String str) -> idParser.invoke(str));

        // The lambda clears the contractors cache so a later read does not return a list from
        // before this add.
        z_2<Long> result = idValue.p(id -> contractorsRepository.getContractorsDs().clear());
        Intrinsics.checkNotNullExpressionValue(result, "doOnSuccess(...)");

        return (z_2<Long>) result;
    }

    @Override
    public z_2<IndicatorCheckModel> getSearchInfo(String inn) {
        Intrinsics.checkNotNullParameter(inn, "inn");

        // The check result is mapped through SummaryMapper2 into an IndicatorCheckModel.
        z_2<IndicatorCheckResponse> contractorInfoSearch = (z_2<IndicatorCheckResponse>) indicatorRepository.getIndicatorCheckDs()
                .fetch(new IndicatorCheckRequest(inn));

        Function1<IndicatorCheckResponse, IndicatorCheckModel> mapper =
                new IndicatorCheckMapping(SummaryMapper2.INSTANCE);

        z_2<IndicatorCheckModel> observable2 = contractorInfoSearch.B(
                mapper::invoke
        );

        Intrinsics.checkNotNullExpressionValue(observable2, "map(...)");

        return observable2;
    }

    @Override
    public z_2<IndicatorLicense> getSearchOptions() {
        // Runs the license use case with its default parameter.
        return ObservableUseCase.execute$default(getIndicatorRightCaseUseCase, null, 1, null);
    }

    @Override
    public z_2<String> suggest(String inn) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        // Suggestions come back from the indicator source as a raw string, without mapping.
        return (z_2<String>) indicatorRepository.getIndicatorReportDs().fetch(new app.request.IndicatorReportRequest(inn));
    }
}
