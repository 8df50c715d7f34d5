package cardview;

import app.model.identified.IdentifiedContent;
import app.paging.PagedListManager;

import errorview.ErrorView;

import java.util.List;

import transactions.TransactionsFilter;

/**
 * A corporate card's transactions. The screen implements the second group; the presenter's calls of the first
 * group are joined to them here.
 */
public interface CorpCardTransactionsListView extends ErrorView {

    default void bindPagedList(PagedListManager<IdentifiedContent> pagedList) {
        bindPaging(pagedList);
    }

    default void showFilter(TransactionsFilter filter) {
        initFilters(filter);
    }

    default void openTransactionDetails(String cardId, String transactionId, String cardNumber, String accountCurrency) {
        openTransactionInfo(cardId, transactionId, cardNumber, accountCurrency);
    }

    void bindPaging(PagedListManager<IdentifiedContent> pagingLoadUtils);

    void showItems(List<? extends IdentifiedContent> items);

    void showEmpty(boolean empty);

    void openTransactionInfo(String cardId, String itemId, String cardName, String accountCurrency);

    void initFilters(TransactionsFilter filter);
}
