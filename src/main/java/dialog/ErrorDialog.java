package dialog;

import androidx.fragment.app.DialogFragment;

import app.dialog.SimpleDialogFragment;

/**
 * An error told in a dialog with its title, its text and one button that closes it (the app's simple dialog).
 */
public final class ErrorDialog {

    public static final Companion Companion = new Companion();

    private ErrorDialog() {
    }

    public static final class Companion {
        private Companion() {
        }

        public DialogFragment newInstance(String title, String description, String buttonText) {
            return SimpleDialogFragment.FACTORY.create(title, description, buttonText, null, false, false, true);
        }
    }
}
