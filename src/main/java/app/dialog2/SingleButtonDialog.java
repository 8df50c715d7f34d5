/*
 * Shows a one-button dialog whose header and message are carried in the fragment arguments built
 * by Companion.newInstance. onCreateView fills both texts from those arguments and wires the
 * button. A click runs the confirm callback, then dismisses.
 */
package app.dialog2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrinia.mobile.databinding.DialogWarningSingleButtonBinding;

import app.base.dialog.BindingDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SingleButtonDialog extends BindingDialogFragment<DialogWarningSingleButtonBinding> {

    public static final Companion Companion = new Companion(null);

    /**
     * Plain field, not stored in the arguments, so a recreated instance starts again with the
     * no-op.
     */
    private Function0<Unit> onConfirm = NoOpAction.INSTANCE;

    public SingleButtonDialog() {
        super(DialogBindingInflater.INSTANCE);
    }

    private void setupConfirmButton() {
        getBinding().confirmButton.setOnClickListener(v -> handleConfirmClick());
    }

    private void handleConfirmClick() {
        // The callback runs first and dismiss second, so a callback that throws leaves the dialog
        // open.
        onConfirm.invoke();
        dismiss();
    }

    public void setOnConfirm(Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.onConfirm = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // getBinding is used only after the base onCreateView has run.
        super.onCreateView(inflater, container, savedInstanceState);
        // Without arguments both texts are set to null, which a TextView shows as empty.
        getBinding().headerText.setText(getArguments() != null ? getArguments().getString("DIALOG_HEADER") : null);
        getBinding().messageText.setText(getArguments() != null ? getArguments().getString("DIALOG_MESSAGE") : null);
        setupConfirmButton();

        return getBinding().getRoot();
    }

    public static final class Companion {
        /**
         * Public entry point taking the marker; it only delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * Both strings must be non-null, and they are stored under the same keys that onCreateView
         * reads.
         */
        public final SingleButtonDialog newInstance(String header, String message) {
            Intrinsics.checkNotNullParameter(header, "header");
            Intrinsics.checkNotNullParameter(message, "message");
            Bundle args = new Bundle();
            args.putString("DIALOG_HEADER", header);
            args.putString("DIALOG_MESSAGE", message);

            SingleButtonDialog dialog = new SingleButtonDialog();
            dialog.setArguments(args);

            return dialog;
        }
    }

    public static final int MAX_SIZE = 8;

}
