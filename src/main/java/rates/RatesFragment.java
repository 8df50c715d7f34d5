package rates;

import com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.adapter.model.OnlineCurrencyConversionRateItemModel;

import dialog.SignDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The quote of the conversion at the bank's online rates (payments.conversion.wizard.OnlineCurrencyConversionStepFragment
 * adds it when a quote comes): the sign dialog of the conversions under the names that step gives its members.
 */
public final class RatesFragment extends SignDialogFragment {
    public void setOnSignClickListener(Function0<Unit> onSignClicked) {
        setOnSignClicked(onSignClicked);
    }

    public void showRate(OnlineCurrencyConversionRateItemModel item, int position, String rate, String sellAmount, String receivedAmount) {
        showRateInfoDialog(null, "", "", false, false, rate, sellAmount, receivedAmount);
    }

    /** The time left to sign at the quoted rate. */
    public void selectRate(int minutes, int seconds) {
        updateAmounts(minutes, seconds);
    }

    public void hide() {
        dismissSafely();
    }
}
