package openfile;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.melrinia.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Tells that a document's file has been saved and offers to open it; "Open" runs the callback that the screen set.
 */
public final class OpenFileDialog extends DialogFragment {
    public static final Companion Companion = new Companion();

    private Function0<Unit> onOpenClicked;

    public static final class Companion {
        private Companion() {
        }

        public OpenFileDialog newInstance() {
            return new OpenFileDialog();
        }
    }

    public void setOnOpenClicked(Function0<Unit> onOpenClicked) {
        this.onOpenClicked = onOpenClicked;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.document_file_saved)
                .setPositiveButton(R.string.document_file_open, (dialog, which) -> {
                    if (onOpenClicked != null) {
                        onOpenClicked.invoke();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
