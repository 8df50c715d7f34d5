package transactions;

import app.account.CorporateCardTransaction;
import category.CategoryFilter;
import kotlin.jvm.functions.Function1;

/**
 * Tells whether a corporate card's transaction matches the filter that the transaction list shows it
 * under: its category (money received or spent: the transaction's operation type is the category's,
 * any for ALL) and its search text (found, ignoring case, in the description or the merchant; any
 * transaction for an empty text). The period is the list request's own, so it is not checked here.
 */
public final class TransactionFilterMatcher implements Function1<CorporateCardTransaction, Boolean> {
    private final TransactionsFilter filter;

    public TransactionFilterMatcher(TransactionsFilter filter) {
        this.filter = filter;
    }

    @Override
    public Boolean invoke(CorporateCardTransaction transaction) {
        CategoryFilter category = filter.getCategory();
        String operationType = category != null ? category.getOperationType() : null;
        if (operationType != null && !operationType.equalsIgnoreCase(transaction.getOperationType())) {
            return false;
        }
        String query = filter.getQuery();
        if (query == null || query.trim().isEmpty()) {
            return true;
        }
        String needle = query.trim().toLowerCase();
        return contains(transaction.getDescription(), needle) || contains(transaction.getMerchant(), needle);
    }

    private static boolean contains(String text, String needle) {
        return text != null && text.toLowerCase().contains(needle);
    }
}
