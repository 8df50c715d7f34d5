package view;

import app.payment.model.BankLookupRequest;

import views.OnlineCurConvertView;

/**
 * The screen of the online conversion without a preset rate under the names its fragment gives the members of
 * views.OnlineCurConvertView (one screen, two names): each presenter call hands on to the fragment's member. To its
 * wizard step (requisites.RequisitesStep) it is valid when canSubmit() and shows getRequiredFieldNames().
 */
public interface OnlineCurConvertWithoutRateView extends OnlineCurConvertView, wizard.WizardStepView {
    void showErrorState(boolean hasAccounts, String error);

    void showDatePeriod(String begin, String end);

    void closeScreen();

    void showModel(BankLookupRequest model);

    void onAmountsChanged(int minutes, int seconds);

    void onDateSelected(String newDate);

    void setSaleMode(boolean saleMode);

    void showDialogFragment();

    void dismissDialog();

    void proceedToNextStep();

    boolean canSubmit();

    String[] getRequiredFieldNames();

    @Override
    default void showCurrencyState(boolean enabled, String text) {
        showErrorState(enabled, text);
    }

    @Override
    default void showHint(String beginTime, String endTime) {
        showDatePeriod(beginTime, endTime);
    }

    @Override
    default void bindModel(BankLookupRequest model) {
        showModel(model);
    }

    @Override
    default void setChangedRateMode(boolean saleAmountEntered) {
        setSaleMode(saleAmountEntered);
    }

    @Override
    default void showCurrencyCode(String executeDate) {
        onDateSelected(executeDate);
    }

    @Override
    default void onRatesLoaded() {
        showDialogFragment();
    }

    @Override
    default void showTimer(int minutes, int seconds) {
        onAmountsChanged(minutes, seconds);
    }

    @Override
    default void showTimerFinished() {
        dismissDialog();
    }

    /** The client signed at the quote (presenter.onRetryRequested): the wizard moves on. */
    @Override
    default void showLoading() {
        proceedToNextStep();
    }

    /** The load of the conversion's state failed and the client dismissed the error. */
    @Override
    default void retryLoad() {
        closeScreen();
    }

    @Override
    default void setTitle(String title) {
    }

    @Override
    default boolean isAllFieldsValid() {
        return canSubmit();
    }

    @Override
    default String[] getFieldKeys() {
        return getRequiredFieldNames();
    }
}
