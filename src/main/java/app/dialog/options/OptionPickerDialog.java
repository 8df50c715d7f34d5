package app.dialog.options;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.melrinia.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Lets the client pick one of the options (the lines of the given text, such as the payer's address as it
 * is and its alternatives), with the given one chosen at first. Continue hands the chosen option on; cancel,
 * or dismissing the dialog, calls the close action.
 */
public final class OptionPickerDialog extends DialogFragment {
    public static final Factory FACTORY = new Factory();

    private static final String KEY_OPTIONS = "OPTION_PICKER_OPTIONS";
    private static final String KEY_SELECTED = "OPTION_PICKER_SELECTED";

    private Function1<? super String, Unit> onContinue = value -> Unit.INSTANCE;
    private Function0<Unit> onClose = () -> Unit.INSTANCE;
    private boolean continued;

    public static final class Factory {
        private Factory() {
        }

        public final OptionPickerDialog create(String options, int selectedIndex) {
            Bundle arguments = new Bundle();
            arguments.putString(KEY_OPTIONS, options);
            arguments.putInt(KEY_SELECTED, selectedIndex);
            OptionPickerDialog dialog = new OptionPickerDialog();
            dialog.setArguments(arguments);
            return dialog;
        }
    }

    public final void setOnContinue(Function1<? super String, Unit> onContinue) {
        this.onContinue = onContinue;
    }

    public final void setOnClose(Function0<Unit> onClose) {
        this.onClose = onClose;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        String text = arguments.getString(KEY_OPTIONS, "");
        final String[] options = text.split("\n");
        int selected = arguments.getInt(KEY_SELECTED, 0);
        final int[] chosen = {selected >= 0 && selected < options.length ? selected : 0};
        return new AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(options, chosen[0], (dialog, which) -> chosen[0] = which)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    continued = true;
                    onContinue.invoke(options[chosen[0]]);
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!continued) {
            onClose.invoke();
        }
    }
}
