/*
 * Shows a dialog with a header, a message, a text input and submit and cancel buttons, configured
 * from a Bundle that the nested Factory builds. onCreateView fills the inflated
 * DialogWithTextInputBinding from those arguments, adds a ClearTextAction to the input and
 * attaches the two click listeners. Submit passes the input text to submitAction and cancel runs
 * cancelAction; both then dismiss. onDismiss swaps both actions for no-ops.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.dialog.BindingDialogFragment;

import com.melrinia.mobile.databinding.DialogWithTextInputBinding;

import app.ui.inputaction.ClearTextAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.resources.ResourceIds2;

public final class TextInputDialogFragment extends BindingDialogFragment<DialogWithTextInputBinding> {
    /**
     * Both actions start as shared no-ops and are read at click time, so the setters work any time
     * before a click. onDismiss replaces both with reset no-ops.
     */
    private Function1<? super String, Unit> submitAction = SubmitCallbackDefault.INSTANCE;
    private Function0<Unit> cancelAction = CancelCallbackDefault.INSTANCE;
    public static final int DEFAULT_PADDING = 8;
    public static final Factory FACTORY = new Factory(null);

    public final static class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Only message must be non-null. A null header or message shows empty text, and null
         * button labels fall back to the ok and cancel string resources in onCreateView. There are
         * no visibility or cancelable options here.
         */
        public final TextInputDialogFragment create(String header, String message, String okButtonText, String cancelButtonText) {
            Intrinsics.checkNotNullParameter(message, "message");
            Bundle fragmentBundle = new Bundle();
            fragmentBundle.putString("DIALOG_HEADER", header);
            fragmentBundle.putString("DIALOG_MESSAGE", message);
            fragmentBundle.putString("DIALOG_OK_BUTTON", okButtonText);
            fragmentBundle.putString("DIALOG_CANCEL_BUTTON", cancelButtonText);
            TextInputDialogFragment fragment = new TextInputDialogFragment();
            fragment.setArguments(fragmentBundle);
            return fragment;
        }
    }

    public TextInputDialogFragment() {
        super(TextInputBindingInflater.INSTANCE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is read only after this base call.
        super.onCreateView(inflater, container, savedInstanceState);
        DialogWithTextInputBinding binding = getBinding();
        TextView headerView = binding.tvHeader;
        Bundle mArguments = getArguments();
        // No fallback or visibility change here, so a missing header reaches setText as null and
        // the header view keeps its layout visibility.
        headerView.setText(mArguments != null ? mArguments.getString("DIALOG_HEADER") : null);
        TextView messageView = binding.tvMessage;
        Bundle mArguments2 = getArguments();
        messageView.setText(mArguments2 != null ? mArguments2.getString("DIALOG_MESSAGE") : null);
        TextView submitButton = binding.btnSubmit;
        Bundle mArguments3 = getArguments();
        String okText;
        // The OK label falls back to the ok string resource when there are no arguments or the
        // stored text is null; the cancel label below follows the same rule.
        submitButton.setText((mArguments3 == null || (okText = mArguments3.getString("DIALOG_OK_BUTTON")) == null) ? getString(ResourceIds2.ok) : okText);
        TextView cancelButton = binding.btnCancel;
        Bundle mArguments4 = getArguments();
        String cancelText;
        cancelButton.setText((mArguments4 == null || (cancelText = mArguments4.getString("DIALOG_CANCEL_BUTTON")) == null) ? getString(ResourceIds2.cancel) : cancelText);
        // Adds a ClearTextAction to the input each time the view is created.
        binding.inputLayout.addAction(new ClearTextAction());
        bindListeners();
        return getBinding().getRoot();
    }

    /**
     * The stored handler later receives the input text read at the moment of the submit click.
     */
    public final void setSubmitAction(Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.submitAction = function1;
    }

    /**
     * Default submit handler: rejects a null text through checkNotNullParameter and otherwise
     * ignores it.
     */
    static final class SubmitCallbackDefault extends Lambda implements Function1 {
        public static final SubmitCallbackDefault INSTANCE = new SubmitCallbackDefault();

        SubmitCallbackDefault() {
            super(1);
        }

        public final void accept(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
        }

        @Override
        public Object invoke(Object obj) {
            accept((String) obj);
            return Unit.INSTANCE;
        }
    }

    public final void setCancelAction(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.cancelAction = action;
    }

    static final class CancelCallbackDefault extends Lambda implements Function0 {
        public static final CancelCallbackDefault INSTANCE = new CancelCallbackDefault();

        CancelCallbackDefault() {
            super(0);
        }

        public final void run() {}

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }
    }

    private final void bindListeners() {
        TextInputDialogFragment fragment = this;
        // Each listener forwards this fragment to a static helper, which reads the current action
        // field when clicked.
        getBinding().btnSubmit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                TextInputDialogFragment.bindListeners$lambda$0(fragment, v);
            }
        });
        getBinding().btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                TextInputDialogFragment.bindListeners$lambda$1(fragment, v);
            }
        });
    }

    private static final void bindListeners$lambda$0(TextInputDialogFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Reads inputLayout.getText() at click time and hands it to submitAction before
        // dismissing, so the caller receives the text before onDismiss clears the actions.
        fragment.submitAction.invoke(fragment.getBinding().inputLayout.getText());
        fragment.dismiss();
    }

    private static final void bindListeners$lambda$1(TextInputDialogFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Cancel runs cancelAction and dismisses; the typed text is not passed on.
        fragment.cancelAction.invoke();
        fragment.dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Clears both actions before the base dismissal, so the fragment keeps no reference to the
        // caller's functions and any later click runs nothing.
        this.submitAction = SubmitCallbackReset.INSTANCE;
        this.cancelAction = CancelCallbackReset.INSTANCE;
        super.onDismiss(dialog);
    }

    /**
     * Replacement no-ops set by onDismiss; they behave like the defaults, including the null check
     * on the submitted text.
     */
    static final class SubmitCallbackReset extends Lambda implements Function1 {
        public static final SubmitCallbackReset INSTANCE = new SubmitCallbackReset();

        SubmitCallbackReset() {
            super(1);
        }

        public final void accept(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
        }

        @Override
        public Object invoke(Object obj) {
            accept((String) obj);
            return Unit.INSTANCE;
        }
    }

    static final class CancelCallbackReset extends Lambda implements Function0 {
        public static final CancelCallbackReset INSTANCE = new CancelCallbackReset();

        CancelCallbackReset() {
            super(0);
        }

        public final void run() {
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }
    }
}
