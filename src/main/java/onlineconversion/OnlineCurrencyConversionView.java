package onlineconversion;

import java.util.List;

import com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.adapter.model.OnlineCurrencyConversionRateItemModel;

import conversionview.OnlineCurrencyConversionStepView;

/**
 * The step of the conversion at the bank's online rates under the names its fragment gives the members of
 * conversionview.OnlineCurrencyConversionStepView (one screen, two names): each presenter call hands on to the
 * fragment's member. To its wizard step (app.wizard.tabs.TitledWizardTab) it is valid when isFormValid() and shows
 * getRestoreKeys().
 */
public interface OnlineCurrencyConversionView extends OnlineCurrencyConversionStepView, wizard.WizardStepView {
    void closeScreen();

    String[] getRestoreKeys();

    boolean isFormValid();

    void onNextPressed();

    void onSignPressed();

    void showDateChangedMessage(String newDate);

    void onRateItemSelected(OnlineCurrencyConversionRateItemModel itemModel, int position, String rate, String amount, String convertedAmount);

    void selectRate(int position, int amount);

    void setSwapVisible(boolean visible);

    void scrollToRate(int position);

    void setRateSelection(boolean isSaleRate);

    void setErrorState(boolean showForm, String errorMessage);

    void showRateRange(int fromDate, int toDate);

    void setRates(List<OnlineCurrencyConversionRateItemModel> rates);

    void showPeriodHelp(String dateFrom, String dateTo);

    void showRatesFragment();

    @Override
    default void showItems(List<OnlineCurrencyConversionRateItemModel> items) {
        setRates(items);
    }

    @Override
    default void scrollToItem(int position) {
        scrollToRate(position);
    }

    @Override
    default void highlightItem(boolean available, String message) {
        setErrorState(available, message);
    }

    @Override
    default void setSwapEnabled(boolean enabled) {
        setSwapVisible(enabled);
    }

    @Override
    default void showSellDirection(boolean sell) {
        setRateSelection(sell);
    }

    @Override
    default void showRateLabels(String beginTime, String endTime) {
        showPeriodHelp(beginTime, endTime);
    }

    @Override
    default void showRateDetails(OnlineCurrencyConversionRateItemModel item, int rateDirectionTime, String rate, String sellAmount,
            String buyAmount) {
        onRateItemSelected(item, rateDirectionTime, rate, sellAmount, buyAmount);
    }

    @Override
    default void showAmount(String executeDate) {
        showDateChangedMessage(executeDate);
    }

    @Override
    default void showConversionSuccess() {
        showRatesFragment();
    }

    @Override
    default void showRatesTimer(int minutes, int seconds) {
        showRateRange(minutes, seconds);
    }

    @Override
    default void showSignTimer(int minutes, int seconds) {
        selectRate(minutes, seconds);
    }

    @Override
    default void showRatesExpired() {
        onSignPressed();
    }

    /** The rates could not be loaded and the client dismissed the error. */
    @Override
    default void retry() {
        closeScreen();
    }

    /** The client signed at the quote (presenter.onCloseClicked): the wizard moves on. */
    @Override
    default void close() {
        onNextPressed();
    }

    @Override
    default void setTitle(String title) {
    }

    @Override
    default boolean isAllFieldsValid() {
        return isFormValid();
    }

    @Override
    default String[] getFieldKeys() {
        return getRestoreKeys();
    }
}
