package dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.melrinia.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Asks for the signing token's password; OK hands the typed text to onSubmit. */
public final class TokenPasswordDialog extends DialogFragment {
    private Function1<? super String, Unit> onSubmit;

    public final void setOnSubmit(Function1<? super String, Unit> listener) {
        this.onSubmit = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        EditText password = new EditText(requireContext());
        password.setHint(R.string.token_password_hint);
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.token_password_title)
                .setView(password)
                .setPositiveButton(R.string.token_password_ok, (dialog, which) -> {
                    if (onSubmit != null) {
                        onSubmit.invoke(password.getText().toString());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
