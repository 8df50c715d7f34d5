package app.documents;

import app.account.Investment;
import app.account.types.AccountStatus;
import app.model.LoaderSource;
import app.request.AccountStatusRequest;
import app.scenario.usecase.ObservableUseCase;

import api.response.InvestmentsResponse;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;


import mapper2.EntryListMapper;

/**
 * The client's investments (deposits) whose accounts are in the statuses that the close mode asks for: only closed
 * ones, or all but closed ones; as of the given date, or today when none is given.
 */
public final class GetClientInvestmentListUseCase extends ObservableUseCase<List<? extends Investment>, GetClientInvestmentListUseCase.Param> {
    private final LoaderSource investmentRepository;

    public GetClientInvestmentListUseCase(LoaderSource investmentRepository) {
        this.investmentRepository = investmentRepository;
    }

    @Override
    protected Single<? extends List<? extends Investment>> createObservable(Param param) {
        if (param == null) {
            missingParams();
        }
        List<AccountStatus> statuses = new ArrayList<>();
        for (AccountStatus status : AccountStatus.values()) {
            if (param.getCloseMode() == CloseMode.ALL || (status == AccountStatus.CLOSED) == (param.getCloseMode() == CloseMode.ONLY_CLOSE)) {
                statuses.add(status);
            }
        }
        String statusList = CollectionsKt.joinToString(statuses, ",", "", "", -1, "",
                GetClientInvestmentListUseCase$AccountStatusLabel.INSTANCE);
        Single<InvestmentsResponse> response = investmentRepository.getInvestmentListDs()
                .execute(new AccountStatusRequest(statusList, param.getDate()));
        Function1<InvestmentsResponse, List<? extends Investment>> mapper =
                new GetClientInvestmentListUseCase$EntryListMapperRef(EntryListMapper.INSTANCE);
        return response.map(mapper::invoke);
    }

    /** Which accounts' investments: all, only the closed ones, or the others. */
    public enum CloseMode {
        ALL,
        ONLY_CLOSE,
        WITHOUT_CLOSE
    }

    public static final class Param {
        private final CloseMode closeMode;
        private final Date date;

        public Param(CloseMode closeMode, Date date) {
            this.closeMode = closeMode;
            this.date = date;
        }

        /** Kotlin's default arguments: bit 1 of mask takes WITHOUT_CLOSE, bit 2 no date. */
        public Param(CloseMode closeMode, Date date, int mask, Object marker) {
            this((mask & 1) != 0 ? CloseMode.WITHOUT_CLOSE : closeMode, (mask & 2) != 0 ? null : date);
        }

        public final CloseMode getCloseMode() {
            return closeMode;
        }

        public final Date getDate() {
            return date;
        }
    }
}
