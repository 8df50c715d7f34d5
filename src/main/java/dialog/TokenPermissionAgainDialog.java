package dialog;

import com.melrinia.mobile.R;

/** The token permission question asked again when, after Allow, still no token is attached: the same choice, its own text. */
public final class TokenPermissionAgainDialog extends TokenPermissionDialog {
    @Override
    protected int messageText() {
        return R.string.token_permission_text_again;
    }
}
