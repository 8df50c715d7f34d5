package aliasdialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The shared input dialog (a name, an alias): one field with a hint and a starting value, a confirm and a cancel
 * button. Confirm hands the text on and leaves the dialog open, so that the screen can show an error in it
 * (showError) or dismiss it once the value is saved; cancel runs the cancel action and closes it.
 */
public final class EditAliasDialog extends DialogFragment {
    public static final Companion Companion = new Companion();

    private Function1<? super String, Unit> onConfirm;
    private Function0<Unit> onCancel;
    private TextInputLayout inputLayout;
    private TextInputEditText editText;

    public final void setOnConfirm(Function1<? super String, Unit> onConfirm) {
        this.onConfirm = onConfirm;
    }

    public final void setOnCancel(Function0<Unit> onCancel) {
        this.onCancel = onCancel;
    }

    /** Shows the error under the field; it clears when the text changes. */
    public final void showError(String error) {
        if (inputLayout != null) {
            inputLayout.setError(error);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        inputLayout = new TextInputLayout(requireContext());
        inputLayout.setHint(args.getString("HINT"));
        editText = new TextInputEditText(inputLayout.getContext());
        editText.setText(args.getString("VALUE"));
        editText.setSingleLine(args.getBoolean("ONE_LINE"));
        if (args.getBoolean("TEXT_MODE")) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        int maxLength = args.getInt("MAX_LENGTH", -1);
        if (maxLength >= 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        editText.addTextChangedListener(new moneyinput.SimpleTextWatcher() {
            @Override
            public void afterTextChanged(android.text.Editable s) {
                inputLayout.setError(null);
            }
        });
        inputLayout.addView(editText);
        FrameLayout container = new FrameLayout(requireContext());
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        container.setPadding(padding, padding, padding, 0);
        container.addView(inputLayout);

        String confirmText = args.getString("CONFIRM_TEXT");
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(args.getString("TITLE"))
                .setView(container)
                .setPositiveButton(confirmText != null ? confirmText : getString(android.R.string.ok), null)
                .setNegativeButton(android.R.string.cancel, (d, which) -> cancelled())
                .create();
        dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            Function1<? super String, Unit> confirm = onConfirm;
            if (confirm != null) {
                confirm.invoke(editText.getText() != null ? editText.getText().toString() : "");
            }
        }));
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        cancelled();
    }

    private void cancelled() {
        Function0<Unit> cancel = onCancel;
        if (cancel != null) {
            cancel.invoke();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /** The callers' first argument is the dialog's title (the action's own words), the last one the field's hint, where given. */
        public final EditAliasDialog create(String title, String value, boolean isOneLine, boolean isTextMode,
                                            Integer maxLength, String confirmText, String hint) {
            Bundle args = new Bundle();
            args.putString("HINT", hint);
            args.putString("VALUE", value);
            args.putBoolean("ONE_LINE", isOneLine);
            args.putBoolean("TEXT_MODE", isTextMode);
            args.putInt("MAX_LENGTH", maxLength != null ? maxLength : -1);
            args.putString("CONFIRM_TEXT", confirmText);
            args.putString("TITLE", title);
            EditAliasDialog dialog = new EditAliasDialog();
            dialog.setArguments(args);
            return dialog;
        }
    }
}
