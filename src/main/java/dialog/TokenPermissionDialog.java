package dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.melrinia.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Asks for the signing token to be attached over USB and its use allowed; Allow reports onPermissionChecked. */
public class TokenPermissionDialog extends DialogFragment {
    private Function0<Unit> onPermissionChecked;

    public final void setOnPermissionChecked(Function0<Unit> listener) {
        this.onPermissionChecked = listener;
    }

    protected int messageText() {
        return R.string.token_permission_text;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.token_permission_title)
                .setMessage(messageText())
                .setPositiveButton(R.string.token_permission_allow, (dialog, which) -> {
                    if (onPermissionChecked != null) {
                        onPermissionChecked.invoke();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
