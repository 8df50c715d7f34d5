package message;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A dialog with a title, an optional message and one button; the confirm listener runs when the button is pressed.
 */
public final class MessageDialog extends DialogFragment {
    public static final Companion Companion = new Companion();

    private static final String KEY_TITLE = "TITLE";
    private static final String KEY_MESSAGE = "MESSAGE";
    private static final String KEY_BUTTON_TEXT = "BUTTON_TEXT";

    private Function0<Unit> onConfirmListener;

    public final void setOnConfirmListener(Function0<Unit> listener) {
        this.onConfirmListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString(KEY_TITLE))
                .setMessage(args.getString(KEY_MESSAGE))
                .setPositiveButton(args.getString(KEY_BUTTON_TEXT), (dialog, which) -> {
                    if (onConfirmListener != null) {
                        onConfirmListener.invoke();
                    }
                })
                .create();
    }

    public static final class Companion {
        private Companion() {
        }

        /** Bits 2 and 8 of mask put in the defaults of message (none) and cancelable (true). */
        public static MessageDialog newInstance$default(Companion companion, String title, String message,
                                                        String buttonText, boolean cancelable, int mask, Object marker) {
            return companion.newInstance(title, (mask & 2) != 0 ? null : message, buttonText, (mask & 8) != 0 || cancelable);
        }

        public MessageDialog newInstance(String title, String message, String buttonText, boolean cancelable) {
            Bundle args = new Bundle();
            args.putString(KEY_TITLE, title);
            args.putString(KEY_MESSAGE, message);
            args.putString(KEY_BUTTON_TEXT, buttonText);
            MessageDialog dialog = new MessageDialog();
            dialog.setArguments(args);
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
