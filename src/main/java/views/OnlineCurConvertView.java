package views;

import app.bank.view.BankView;
import app.payment.model.BankLookupRequest;
import ratemode.RateChangeMode;

/** The screen of the online currency conversion without a preset rate, as its presenter drives it. */
public interface OnlineCurConvertView extends BankView {
    /** Whether the client may convert now; the text says why not. */
    void showCurrencyState(boolean enabled, String text);

    /** The hours within which the conversion is executed the next or the day after (T+1, T+2). */
    void showHint(String beginTime, String endTime);

    void bindModel(BankLookupRequest model);

    /** true: the sale amount is entered and the purchase amount quoted; false: the other way round. */
    void setChangedRateMode(boolean saleAmountEntered);

    /** The bank moved the execution date of the quote. */
    void showCurrencyCode(String executeDate);

    /** A quote came: the sign dialog opens with it. */
    void onRatesLoaded();

    void showRateInfo(RateChangeMode rateChangeMode, String saleCurrency, String purchaseCurrency, boolean hideZeros,
            boolean riseDigits, String rate, String saleAmount, String purchaseAmount);

    /** The time left to sign at the quoted rate. */
    void showTimer(int minutes, int seconds);

    void showTimerFinished();

    void showLoading();

    void retryLoad();
}
