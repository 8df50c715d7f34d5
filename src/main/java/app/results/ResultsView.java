/*
 * Declares the calls a results screen accepts: refresh and loading flags, header, footer and state
 * rows, a flat item list or a paged list, the empty state, error text and a retry prompt.
 */
package app.results;

import java.util.List;

import app.bank.view.BankView;
import app.model.identified.IdentifiedContent;
import app.paging.PagedListManager;
import paymentlinks.B2BPaymentLinkItem;
import linkfilter.PaymentLinkFilter;

public interface ResultsView extends BankView {

    void setRefreshing(boolean refreshing);

    void showHeader(B2BPaymentLinkItem item);

    void showFooter(PaymentLinkFilter footer);

    void showState(B2BPaymentLinkItem state);

    void showItems(List<? extends IdentifiedContent> items);

    void setEmpty(boolean isEmpty);

    void showPage(PagedListManager<IdentifiedContent> paging);

    void setLoading(boolean isLoading);

    void showError(String message);

    void showRetry();
}
