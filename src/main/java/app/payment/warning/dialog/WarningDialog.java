package app.payment.warning.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.payment.warning.PaymentWarningItemModel;

import com.melrinia.mobile.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lists the warnings that the bank's check of a document gave and asks whether to send it all the same:
 * Send runs the send callback, Cancel closes the dialog.
 */
public final class WarningDialog extends DialogFragment {
    public static final Factory Companion = new Factory();
    private static final String ARG_WARNINGS = "ARG_WARNINGS";

    private Function0<Unit> sendCallback;

    public static final class Factory {
        Factory() {
        }

        public WarningDialog create(List<PaymentWarningItemModel> warnings) {
            ArrayList<CharSequence> texts = new ArrayList<>(warnings.size());
            for (PaymentWarningItemModel warning : warnings) {
                texts.add(warning.getText());
            }
            Bundle args = new Bundle();
            args.putCharSequenceArrayList(ARG_WARNINGS, texts);
            WarningDialog dialog = new WarningDialog();
            dialog.setArguments(args);
            return dialog;
        }
    }

    public final void setSendCallback(Function0<Unit> sendCallback) {
        this.sendCallback = sendCallback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Restored after its host was recreated, the dialog has no send callback: it closes at once,
        // and the user's next send checks the document afresh.
        if (sendCallback == null) {
            dismiss();
        }
        ArrayList<CharSequence> texts = requireArguments().getCharSequenceArrayList(ARG_WARNINGS);
        SpannableStringBuilder message = new SpannableStringBuilder();
        for (CharSequence text : texts) {
            if (message.length() > 0) {
                message.append("\n\n");
            }
            message.append(text);
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.payment_warnings_title)
                .setMessage(message)
                .setPositiveButton(R.string.payment_warnings_send, (dialog, which) -> {
                    if (sendCallback != null) {
                        sendCallback.invoke();
                    }
                })
                .setNegativeButton(R.string.payment_warnings_cancel, null)
                .create();
    }
}
