package dialog;

import com.melrinia.mobile.R;

/** The token permission question asked again once the system has refused access: the same choice, its own text. */
public final class TokenPermissionDialogB extends TokenPermissionDialog {
    @Override
    protected int messageText() {
        return R.string.token_permission_text_again;
    }
}
