package predicate;

import api.response.ContractorDto;

import app.account.ContractorModel;
import app.contractors.filter.ContractorsFilterCategory;
import app.contractors.filter.ContractorsFilterParam;
import app.log.DateRange;

import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import mapper2.DocumentMapper;

/**
 * Whether a counterparty passes the contractor list's filter: the search text (in its name, or at the start
 * of its INN), the category (all, marked by the client, in liquidation, or with facts that call for care) and
 * the period of its last event.
 */
public final class ContractorFilterFunction implements Function1<ContractorDto, Boolean> {
    private final ContractorsFilterParam filter;

    public ContractorFilterFunction(ContractorsFilterParam filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.filter = filter;
    }

    @Override
    public Boolean invoke(ContractorDto dto) {
        return matches(DocumentMapper.INSTANCE.map(dto));
    }

    public final boolean matches(ContractorModel contractor) {
        return matchesQuery(contractor) && matchesCategory(contractor) && matchesDates(contractor);
    }

    private boolean matchesQuery(ContractorModel contractor) {
        String query = filter.component4().trim().toLowerCase(Locale.ROOT);
        if (query.isEmpty()) {
            return true;
        }
        return contractor.getName().toLowerCase(Locale.ROOT).contains(query) || contractor.getInn().startsWith(query);
    }

    private boolean matchesCategory(ContractorModel contractor) {
        ContractorsFilterCategory category = filter.component3();
        ContractorModel.IndicatorInfo indicator = contractor.getIndicatorInfo();
        switch (category) {
            case FAVORITE:
                return contractor.isMarked();
            case LIQUIDATION:
                return indicator != null && indicator.getStatus().toUpperCase(Locale.ROOT).contains("LIQUIDAT");
            case WARNING:
                return indicator != null
                        && (!indicator.getCriticalFacts().trim().isEmpty() || !indicator.getPayAttentionFacts().trim().isEmpty());
            default:
                return true;
        }
    }

    private boolean matchesDates(ContractorModel contractor) {
        DateRange dates = filter.component2();
        Date event = contractor.getLastEventDate();
        if (dates.getStart() != null && event.before(dates.getStart())) {
            return false;
        }
        return dates.getEnd() == null || !event.after(dates.getEnd());
    }
}
