/*
 * View contract for a notification list that shows items, a page number, a total count, a message
 * or an empty state.
 */
package app.view;

import app.bank.view.BankView;
import app.model.identified.IdentifiedContent;

import java.util.List;

public interface NotificationListView extends BankView {

    void showItems(List<? extends IdentifiedContent> items);

    void showPageNumber(int pageNumber);

    void showTotalCount(int count);

    void showMessage(String message);

    void showEmptyState();
}
