package mapper;

import api.response.EventResponse;
import api.response.FilteredStatement;
import app.account.AccountEvent;
import app.feed.EventItemMapper;

import document.DocumentPage;
import document.StatementSummary;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns a statement page from the bank into its totals and its feed rows (the rows as EventItemMapper
 * makes them for the events feed). Absent totals read as zero.
 */
public final class DocumentMapper {
    public static final DocumentMapper INSTANCE = new DocumentMapper();

    private DocumentMapper() {
    }

    public final DocumentPage map(FilteredStatement response) {
        List<AccountEvent> events = new ArrayList<>();
        for (EventResponse operation : response.getOperations()) {
            events.add(operation.toAccountEvent());
        }
        FilteredStatement.Info info = response.getInfo();
        StatementSummary.Totals totals = info == null
                ? new StatementSummary.Totals(null, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, "")
                : new StatementSummary.Totals(info.getValue(), orZero(info.getStartBalance()), orZero(info.getDebit()), orZero(info.getCredit()), orZero(info.getEndBalance()), info.getCurrency() == null ? "" : info.getCurrency());
        return new DocumentPage(totals, EventItemMapper.INSTANCE.map(events));
    }

    private static BigDecimal orZero(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }
}
