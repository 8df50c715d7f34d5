package contract;

import java.util.List;

import app.bank.view.BankView;
import model.CurrencyRate;

/**
 * The currency rates screen as its presenter drives it: the date of the rates, the rows, or the empty state.
 */
public interface CurrencyRatesListView extends BankView {
    void showRatesDate(String date);

    void showRates(List<CurrencyRate> rates);

    void showEmptyState(boolean isEmpty);
}
