package message;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The shared message dialog: a message, an optional title and one button. BaseActivity, BaseFragment and
 * BasePreferenceFragment show errors, messages and confirmations through it. The cancel action listener runs
 * once when the dialog is closed, by its button or by back.
 */
public final class MessageDialogFragment extends DialogFragment {
    public static final Companion Companion = new Companion();

    private static final String KEY_MESSAGE = "MESSAGE";
    private static final String KEY_TITLE_ID = "TITLE_ID";
    private static final String KEY_BUTTON_TEXT = "BUTTON_TEXT";

    private Function0<Unit> cancelActionListener;

    public final void setCancelActionListener(Function0<Unit> listener) {
        this.cancelActionListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        String buttonText = args.getString(KEY_BUTTON_TEXT);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setMessage(args.getString(KEY_MESSAGE))
                .setPositiveButton(buttonText != null ? buttonText : getString(android.R.string.ok),
                        (dialog, which) -> onClosed());
        int titleId = args.getInt(KEY_TITLE_ID);
        if (titleId != 0) {
            builder.setTitle(titleId);
        }
        return builder.create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        onClosed();
    }

    private void onClosed() {
        Function0<Unit> listener = cancelActionListener;
        cancelActionListener = null;
        if (listener != null) {
            listener.invoke();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /** Bits 2, 4 and 8 of mask put in the defaults of titleId (none), cancelable (true) and buttonText (OK). */
        public static MessageDialogFragment create(Companion companion, String message, int titleId, boolean cancelable,
                                                   String buttonText, int mask, Object marker) {
            return companion.create(message, (mask & 2) != 0 ? 0 : titleId, (mask & 4) != 0 || cancelable,
                    (mask & 8) != 0 ? null : buttonText);
        }

        public MessageDialogFragment create(String message, int titleId, boolean cancelable, String buttonText) {
            Bundle args = new Bundle();
            args.putString(KEY_MESSAGE, message);
            args.putInt(KEY_TITLE_ID, titleId);
            args.putString(KEY_BUTTON_TEXT, buttonText);
            MessageDialogFragment fragment = new MessageDialogFragment();
            fragment.setArguments(args);
            fragment.setCancelable(cancelable);
            return fragment;
        }
    }
}
