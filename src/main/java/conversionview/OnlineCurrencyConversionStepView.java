package conversionview;

import app.bank.view.BankView;
import app.payment.model.BankLookupRequest;

import com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.adapter.model.OnlineCurrencyConversionRateItemModel;

import java.util.List;

/** The conversion step at the bank's online rates, as OnlineCurrencyConversionStepPresenter drives it. */
public interface OnlineCurrencyConversionStepView extends BankView {
    void bindModel(BankLookupRequest model);

    /** The rate rows (OnlineConversionRateAdapter's items). */
    void showItems(List<OnlineCurrencyConversionRateItemModel> items);

    void scrollToItem(int position);

    /** Whether the chosen pair can be converted; message says why not. */
    void highlightItem(boolean available, String message);

    void setSwapEnabled(boolean enabled);

    /** true: the client sells the entered amount; false: buys it. */
    void showSellDirection(boolean sell);

    /** The hours within which the conversion is executed the next or the day after (T+1, T+2). */
    void showRateLabels(String beginTime, String endTime);

    /** A quote came: the pair, the rate and both amounts with their currencies. */
    void showRateDetails(OnlineCurrencyConversionRateItemModel item, int rateDirectionTime, String rate, String sellAmount, String buyAmount);

    /** The bank moved the execution date of the quote. */
    void showAmount(String executeDate);

    void showConversionSuccess();

    /** The time the rates hold. */
    void showRatesTimer(int minutes, int seconds);

    /** The time left to sign at the quoted rate. */
    void showSignTimer(int minutes, int seconds);

    void showRatesExpired();

    void retry();

    void close();
}
