package filter.clients;

import app.bank.view.BankView;
import app.filter.ClientsFilterParam;

/**
 * The clients filter screen: shows a filter's clients, and hands back the filter the user applied.
 */
public interface ClientsFilterView extends BankView {
    void showFilter(ClientsFilterParam filter);

    void deliverFilter(ClientsFilterParam filter);
}
