package dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.melrinia.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ratemode.RateChangeMode;

/**
 * The online conversion's quote: what the client sells and gets at the quoted rate, the time the rate holds, and the
 * sign button (payments.conversion.OnlineCurConvertWithoutRateFragment adds it when a quote comes).
 */
public class SignDialogFragment extends AppCompatDialogFragment {
    private Function0<Unit> onSignClicked;
    private String quote = " ";
    private String timeLeft = "";

    public void setOnSignClicked(Function0<Unit> onSignClicked) {
        this.onSignClicked = onSignClicked;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.conversion_rate)
                .setMessage(text())
                .setPositiveButton(R.string.conversion_sign, (dialog, which) -> {
                    if (onSignClicked != null) {
                        onSignClicked.invoke();
                    }
                })
                .create();
    }

    public boolean isShowing() {
        Dialog dialog = getDialog();
        return dialog != null && dialog.isShowing();
    }

    /** The time the quoted rate holds. */
    public void updateAmounts(int minutes, int seconds) {
        timeLeft = getString(R.string.conversion_sign_time_left, minutes, seconds);
        showText();
    }

    public void showRateInfoDialog(RateChangeMode rateMode, String saleCurrency, String purchaseCurrency, boolean hideZeros,
            boolean riseDigits, String rate, String sellAmount, String buyAmount) {
        quote = getString(R.string.conversion_sign_quote, sellAmount, buyAmount, rate);
        showText();
    }

    public void dismissSafely() {
        dismissAllowingStateLoss();
    }

    private String text() {
        return timeLeft.isEmpty() ? quote : quote + "\n" + timeLeft;
    }

    private void showText() {
        if (getDialog() instanceof AlertDialog) {
            ((AlertDialog) getDialog()).setMessage(text());
        }
    }
}
