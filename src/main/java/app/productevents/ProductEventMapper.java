package app.productevents;

import java.math.BigDecimal;
import java.util.Map;

import app.account.types.EventType;
import app.document.status.ClientInfo;
import app.feed.ProductEventItemModel;
import app.util.StringUtils;

/**
 * A payment document (the doc model that the document screens hold) shown as an item of an account's
 * events: its id, type and status; the payer's account and bank; the document date; the recipient as
 * the title and the payment purpose as the description; the amount (outgoing) in its currency. The
 * rights (create, delete, print) stay off here: the caller fills in those that apply.
 */
public final class ProductEventMapper {
    public static final ProductEventMapper INSTANCE = new ProductEventMapper();

    private ProductEventMapper() {
    }

    public final ProductEventItemModel map(ClientInfo document) {
        Map<String, String> fields = document.getFields();
        String currency = value(fields, "CURRENCY");
        if (currency == null) {
            currency = value(fields, "AMOUNT_CURRENCY");
        }
        String dateText = value(fields, "DATE_DOC");
        return new ProductEventItemModel(document.getId(), document.getType(), EventType.Payment.INSTANCE, null,
                value(fields, "PAYER_ACCOUNT"), value(fields, "PAYER_BANK_BIC"),
                dateText != null ? StringUtils.parseDate$default(dateText, null, 1, null) : null,
                value(fields, "RCPT_NAME"), value(fields, "DETAILS"), amount(value(fields, "AMOUNT")), currency,
                "-", document.getStatus(), document.getStatusDesc(), false, false, false, false, null, "DEBIT");
    }

    private static String value(Map<String, String> fields, String key) {
        if (fields == null) {
            return null;
        }
        String value = fields.get(key);
        return value == null || value.isEmpty() ? null : value;
    }

    private static BigDecimal amount(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new BigDecimal(text.replace(" ", "").replace(',', '.'));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
