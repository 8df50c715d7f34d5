package emaildialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.melrinia.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Asks for a new notification address: an e-mail ("email") or a phone number ("sms", "lanletia"). OK hands the
 * entered text to the confirm listener.
 */
public final class EmailInputDialog extends DialogFragment {
    public static final Companion Companion = new Companion();

    private static final String KEY_TYPE = "TYPE";

    private Function1<? super String, Unit> onConfirm;

    public final void setOnConfirm(Function1<? super String, Unit> listener) {
        this.onConfirm = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        boolean email = "email".equals(requireArguments().getString(KEY_TYPE));
        EditText input = new EditText(requireContext());
        input.setInputType(email ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                : InputType.TYPE_CLASS_PHONE);
        return new AlertDialog.Builder(requireContext())
                .setTitle(email ? R.string.notification_channel_enter_email : R.string.notification_channel_enter_phone)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (onConfirm != null) {
                        onConfirm.invoke(input.getText().toString());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public static final class Companion {
        private Companion() {
        }

        public EmailInputDialog newInstance(String type) {
            Bundle args = new Bundle();
            args.putString(KEY_TYPE, type);
            EmailInputDialog dialog = new EmailInputDialog();
            dialog.setArguments(args);
            return dialog;
        }
    }
}
