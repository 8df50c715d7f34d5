package app.dialog;

import androidx.fragment.app.DialogFragment;

import com.melrinia.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Tells that a step failed and offers to try it again (the app's simple dialog, its button running the retry).
 */
public final class RetryDialogFragment {

    public static final Companion Companion = new Companion();

    private RetryDialogFragment() {
    }

    public static final class Companion {
        private Companion() {
        }

        public DialogFragment newInstance(Function0<Unit> retry) {
            android.content.Context context = com.melrinia.mobile.App.instance();
            SimpleDialogFragment dialog = SimpleDialogFragment.FACTORY.create(null, context.getString(R.string.default_error),
                    context.getString(R.string.retry_dialog_button), null, false, true, true);
            dialog.setOkAction(retry);
            return dialog;
        }
    }
}
