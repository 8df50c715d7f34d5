package app.feed;

import app.account.AccountEvent;
import app.account.types.EventType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns an account's events into the rows of its feed. The kind of each row (EventType) comes
 * from the event's document type code: a known code gives its own kind, a constructed document
 * ("constructor_..." codes) a constructor kind, an event with no document an operation, and any
 * other code a generic document. The sign of the amount follows the event's direction.
 */
public final class EventItemMapper {
    public static final EventItemMapper INSTANCE = new EventItemMapper();

    private static final Map<String, EventType> KINDS = new HashMap<>();

    static {
        EventType[] known = {EventType.Payment.INSTANCE, EventType.CreditTranche.INSTANCE, EventType.CreditRepayment.INSTANCE, EventType.Letter.INSTANCE, EventType.CurrencyPayment.INSTANCE, EventType.SbpB2bTransfer.INSTANCE, EventType.SbpB2cTransfer.INSTANCE, EventType.SelfTransfer.INSTANCE, EventType.Statement.INSTANCE, EventType.SalaryRegistry.INSTANCE, EventType.CurrencyPurchase.INSTANCE, EventType.CurrencySale.INSTANCE, EventType.CurrencyConversion.INSTANCE, EventType.CurrencyConvertOnline.INSTANCE, EventType.DebitOrder.INSTANCE, EventType.Template.INSTANCE, EventType.SbpPaymentLink.INSTANCE, EventType.CardOperation.INSTANCE, EventType.HoldOperation.INSTANCE, EventType.AcquiringOperation.INSTANCE, EventType.Operation.INSTANCE, EventType.Hidden.INSTANCE, EventType.Archived.INSTANCE};
        for (EventType kind : known) {
            KINDS.put(kind.getCode(), kind);
        }
    }

    private EventItemMapper() {
    }

    public final List<ProductEventItemModel> map(List<AccountEvent> events) {
        List<ProductEventItemModel> items = new ArrayList<>(events.size());
        for (AccountEvent event : events) {
            items.add(map(event));
        }
        return items;
    }

    public final ProductEventItemModel map(AccountEvent event) {
        // The row hashes its amount, currency, merchant and operation type, so none may be null.
        return new ProductEventItemModel(event.getId(), event.getDocType(), kindOf(event.getDocType()), event.getAccountId(), event.getClientAccount(), event.getClientBankBic(), event.getDate(), event.getTitle(), event.getDescription(), event.getAmount() != null ? event.getAmount() : BigDecimal.ZERO, orEmpty(event.getCurrency()), event.isIncoming() ? "+" : "-", event.getStatus(), event.getStatusDesc(), event.isCanCreateDocument(), event.isCanDeleteDocument(), event.isCanPrintDocument(), event.isIncoming(), orEmpty(event.getMerchantName()), orEmpty(event.getOperationType()));
    }

    private static String orEmpty(String value) {
        return value != null ? value : "";
    }

    static EventType kindOf(String docType) {
        if (docType == null || docType.isEmpty()) {
            return EventType.Operation.INSTANCE;
        }
        EventType kind = KINDS.get(docType);
        if (kind != null) {
            return kind;
        }
        if (docType.equals("cash_request")) {
            return new EventType.CashRequest(null);
        }
        if (docType.startsWith("constructor") || sbpstatus.SbpB2bStatusSets.Companion.getEditableTypes().contains(docType)) {
            return new EventType.Constructor(docType);
        }
        return new EventType.Generic(docType);
    }
}
