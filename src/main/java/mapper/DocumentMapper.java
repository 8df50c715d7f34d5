package mapper;

import api.response.EventResponse;
import api.response.FilteredStatement;
import app.account.AccountEvent;
import app.account.types.EventType;
import app.feed.EventItemMapper;
import app.feed.ProductEventItemModel;

import document.DocumentPage;
import document.StatementSummary;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns a statement page from the bank into its totals and its feed rows (the rows as EventItemMapper
 * makes them for the events feed, each an operation, as the statement's list binds them). Absent totals read as zero.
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
        List<ProductEventItemModel> rows = new ArrayList<>();
        for (ProductEventItemModel row : EventItemMapper.INSTANCE.map(events)) {  // each an operation of the account, whatever its document
            rows.add(ProductEventItemModel.copy$default(row, null, null, EventType.Operation.INSTANCE, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, null, 1048571, null));
        }
        return new DocumentPage(totals, rows);
    }

    private static BigDecimal orZero(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }
}
