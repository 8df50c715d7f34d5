/*
 * Shows a message dialog whose header, message, button labels, button visibility and cancelability
 * come from a Bundle built by the nested Factory. onCreateView reads those arguments and fills the
 * inflated DialogSimpleBinding views. It then wires the OK, cancel and close buttons and, when a
 * dialog exists, a dismiss listener. Callers install okAction, cancelAction and closeAction
 * through setters, and each starts as a no-op. Every button runs its action and then dismisses,
 * and onDismiss swaps all three actions for no-op instances so the caller's functions are no
 * longer held.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.dialog.BindingDialogFragment;

import com.melrinia.mobile.databinding.DialogSimpleBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.resources.ResourceIds2;

import app.payment.util.TextFormattingKt;
import app.payment.util.ViewExtensions;

public final class SimpleDialogFragment extends BindingDialogFragment<DialogSimpleBinding> {
    /**
     * Each action starts as a shared no-op, so a click made before its setter is called only
     * dismisses. onDismiss later replaces whatever is stored with a reset no-op.
     */
    private Function0<Unit> okAction = OkCallbackDefault.INSTANCE;
    private Function0<Unit> cancelAction = CancelCallbackDefault.INSTANCE;
    private Function0<Unit> closeAction = CloseCallbackDefault.INSTANCE;
    public static final int DEFAULT_PADDING = 8;
    /**
     * Single instance through which callers build the fragment; the marker constructor only
     * forwards to the private one.
     */
    public static final Factory FACTORY = new Factory(null);

    public final static class Factory {
        private Factory() {}
        public Factory(DefaultConstructorMarker defaultConstructorMarker) { this(); }

        // Applies the default argument values selected by the bits of mask
        // The same default-argument form under the other names that its callers use.
        public static SimpleDialogFragment createDefault(Factory f, String h, String m, String ok, String cancel, boolean c1, boolean c2, boolean c3, int mask, Object marker) { return create$default(f, h, m, ok, cancel, c1, c2, c3, mask, marker); }
        public static SimpleDialogFragment createWithDefaults(Factory f, String h, String m, String ok, String cancel, boolean c1, boolean c2, boolean c3, int mask, Object marker) { return create$default(f, h, m, ok, cancel, c1, c2, c3, mask, marker); }
        public static SimpleDialogFragment newInstance$default(Factory f, String h, String m, String ok, String cancel, boolean c1, boolean c2, boolean c3, int mask, Object marker) { return create$default(f, h, m, ok, cancel, c1, c2, c3, mask, marker); }
        public static SimpleDialogFragment newInstance(Factory f, String h, String m, String ok, String cancel, boolean c1, boolean c2, boolean c3, int mask, Object marker) { return create$default(f, h, m, ok, cancel, c1, c2, c3, mask, marker); }
        public static SimpleDialogFragment create(Factory f, String h, String m, String ok, String cancel, boolean c1, boolean c2, boolean c3, int mask, Object marker) { return create$default(f, h, m, ok, cancel, c1, c2, c3, mask, marker); }

        /**
         * Each set bit in mask replaces one argument with its default before create runs: 1 header
         * null, 2 message empty, 4 OK text null, 8 cancel text null, 16 cancel button shown, 32
         * close button shown, 64 cancelable. For example, mask 6 (2|4) yields message "" and OK
         * text null, and every other argument is kept as passed. marker is never read.
         */
        public static SimpleDialogFragment create$default(Factory factory, String header, String message, String okButtonText, String cancelButtonText, boolean isCancelButtonAppeared, boolean isCloseButtonAppeared, boolean cancelable, int mask, Object marker) { if ((mask & 1) != 0) header = null; if ((mask & 2) != 0) message = ""; if ((mask & 4) != 0) okButtonText = null; if ((mask & 8) != 0) cancelButtonText = null; if ((mask & 16) != 0) isCancelButtonAppeared = true; if ((mask & 32) != 0) isCloseButtonAppeared = true; if ((mask & 64) != 0) cancelable = true; return factory.create(header, message, okButtonText, cancelButtonText, isCancelButtonAppeared, isCloseButtonAppeared, cancelable); }

        /**
         * Every option goes into the arguments Bundle, not into fields, and is read back in
         * onCreateView. message must be non-null. A null header is shown as an empty, hidden
         * header, and null button texts are replaced by the ok and cancel string resources.
         */
        public final SimpleDialogFragment create(String header, String message, String okButtonText, String cancelButtonText, boolean isCancelButtonAppeared, boolean isCloseButtonAppeared, boolean cancelable) {
            Intrinsics.checkNotNullParameter(message, "message");
            Bundle fragmentBundle = new Bundle();
            fragmentBundle.putString("DIALOG_HEADER", header);
            fragmentBundle.putString("DIALOG_MESSAGE", message);
            fragmentBundle.putString("DIALOG_OK_BUTTON", okButtonText);
            fragmentBundle.putString("DIALOG_CANCEL_BUTTON", cancelButtonText);
            fragmentBundle.putBoolean("DIALOG_CANCEL_BUTTON_APPEARED", isCancelButtonAppeared);
            fragmentBundle.putBoolean("DIALOG_CLOSE_BUTTON_APPEARED", isCloseButtonAppeared);
            fragmentBundle.putBoolean("DIALOG_CANCELABLE", cancelable);
            SimpleDialogFragment fragment = new SimpleDialogFragment();
            fragment.setArguments(fragmentBundle);
            return fragment;
        }
    }

    public SimpleDialogFragment() {
        // Hands the base class the shared function that inflates DialogSimpleBinding from a
        // LayoutInflater.
        super(SimpleBindingInflater.INSTANCE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Bundle mArguments = getArguments();
        // The true fallback applies only when there are no arguments at all; for a Bundle that
        // lacks the key, getBoolean yields false. A fragment from the Factory always carries all
        // three flags, whereas one made with the bare constructor and no setArguments treats them
        // all as true.
        boolean cancelable = mArguments != null ? mArguments.getBoolean("DIALOG_CANCELABLE") : true;
        Bundle mArguments2 = getArguments();
        boolean isCancelButtonAppeared = mArguments2 != null ? mArguments2.getBoolean("DIALOG_CANCEL_BUTTON_APPEARED") : true;
        Bundle mArguments3 = getArguments();
        boolean isCloseButtonAppeared = mArguments3 != null ? mArguments3.getBoolean("DIALOG_CLOSE_BUTTON_APPEARED") : true;
        // getDialog() may be null at this point, and then the touch-outside setting is skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancelable);
        }
        // Back-press cancelation is allowed only when cancelable is true and both the cancel and
        // close buttons are visible. For example, cancelable true with the close button hidden
        // gives setCancelable(false), while setCanceledOnTouchOutside above received cancelable
        // alone.
        setCancelable(cancelable && isCancelButtonAppeared && isCloseButtonAppeared);
        // The flags and dialog settings above come before this call; every getBinding() read
        // follows it.
        super.onCreateView(inflater, container, savedInstanceState);
        DialogSimpleBinding binding = getBinding();
        Bundle mArguments4 = getArguments();
        String header = mArguments4 != null ? mArguments4.getString("DIALOG_HEADER") : null;
        // A missing header becomes the empty string, which feeds the text call and also hides the
        // view below.
        if (header == null) {
            header = "";
        }
        TextView tvHeader = getBinding().tvHeader;
        Intrinsics.checkNotNullExpressionValue(tvHeader, "tvHeader");
        TextFormattingKt.setLinkifiedText(tvHeader, header);
        TextView tvHeader2 = getBinding().tvHeader;
        Intrinsics.checkNotNullExpressionValue(tvHeader2, "tvHeader");
        // The header view is shown only for a non-empty header, so a null or "" header leaves no
        // blank row.
        ViewExtensions.setVisible(tvHeader2, ((CharSequence) header).length() > 0);
        Bundle mArguments5 = getArguments();
        // The message is read twice. This copy, with an empty-string fallback, sets the text and
        // the visibility, and the later setText then writes the raw argument over it.
        CharSequence message = mArguments5 != null ? mArguments5.getString("DIALOG_MESSAGE") : null;
        if (message == null) {
            message = (CharSequence) "";
        }
        getBinding().tvMessage.setText(message);
        TextView tvMessage = getBinding().tvMessage;
        Intrinsics.checkNotNullExpressionValue(tvMessage, "tvMessage");
        ViewExtensions.setVisible(tvMessage, ((CharSequence) message).length() > 0);
        // ScrollingMovementMethod lets a long message scroll inside the TextView.
        binding.tvMessage.setMovementMethod(new ScrollingMovementMethod());
        TextView messageView = binding.tvMessage;
        Bundle mArguments6 = getArguments();
        messageView.setText(mArguments6 != null ? mArguments6.getString("DIALOG_MESSAGE") : null);
        TextView okButton = binding.btnOk;
        Bundle mArguments7 = getArguments();
        String okText;
        // Falls back to the ok string resource when there are no arguments or the stored OK text
        // is null; an empty string is kept as given.
        okButton.setText((mArguments7 == null || (okText = mArguments7.getString("DIALOG_OK_BUTTON")) == null) ? getString(ResourceIds2.ok) : okText);
        TextView cancelButton = binding.btnCancel;
        Bundle mArguments8 = getArguments();
        String cancelText;
        // Same fallback rule as the OK label, using the cancel string resource.
        cancelButton.setText((mArguments8 == null || (cancelText = mArguments8.getString("DIALOG_CANCEL_BUTTON")) == null) ? getString(ResourceIds2.cancel) : cancelText);
        Button btnCancel = binding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
        // Button visibility follows the same flags that fed setCancelable above.
        ViewExtensions.setVisible(btnCancel, isCancelButtonAppeared);
        ImageButton ibClose = binding.ibClose;
        Intrinsics.checkNotNullExpressionValue(ibClose, "ibClose");
        ViewExtensions.setVisible(ibClose, isCloseButtonAppeared);
        bindListeners();
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    public final void setOkAction(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.okAction = action;
    }

    static final class OkCallbackDefault extends Lambda implements Function0 {
        public static final OkCallbackDefault INSTANCE = new OkCallbackDefault();

        OkCallbackDefault() {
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

    public final void setCloseAction(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.closeAction = action;
    }

    static final class CloseCallbackDefault extends Lambda implements Function0 {
        public static final CloseCallbackDefault INSTANCE = new CloseCallbackDefault();

        CloseCallbackDefault() {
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
        DialogSimpleBinding binding = getBinding();
        // Each listener captures this fragment and calls a static helper that reads the action
        // field at click time. A setter called after onCreateView therefore still takes effect.
        SimpleDialogFragment fragment = this;
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SimpleDialogFragment.bindListeners$lambda$1(fragment, v);
            }
        });
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SimpleDialogFragment.bindListeners$lambda$2(fragment, v);
            }
        });
        binding.ibClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SimpleDialogFragment.bindListeners$lambda$3(fragment, v);
            }
        });
        // If getDialog() returns null, no dismiss listener is attached, and only the close button runs
        // closeAction.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                public void onDismiss(DialogInterface dialog) {
                    SimpleDialogFragment.bindListeners$lambda$4(fragment, dialog);
                }
            });
        }
    }

    /**
     * Cancel button: runs the current cancelAction first and then dismisses, so the caller's
     * function runs before onDismiss resets the actions.
     */
    private static final void bindListeners$lambda$1(SimpleDialogFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.cancelAction.invoke();
        fragment.dismiss();
    }

    /**
     * OK button: same order as cancel, with okAction.
     */
    private static final void bindListeners$lambda$2(SimpleDialogFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.okAction.invoke();
        fragment.dismiss();
    }

    /**
     * Close button: the current closeAction is saved and the field is set to a no-op before it
     * runs. When dismissal then reaches the dismiss listener, which invokes closeAction again, the
     * caller's function is already cleared and runs only once.
     */
    private static final void bindListeners$lambda$3(SimpleDialogFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Function0<Unit> action = fragment.closeAction;
        fragment.closeAction = CloseCallbackReset.INSTANCE;
        action.invoke();
        fragment.dismiss();
    }

    /**
     * Runs whatever closeAction holds at dismissal, then forwards to onDismiss, which clears all
     * three actions. After a close click the field already holds the reset no-op; for any other
     * dismissal that reaches this listener it still holds the caller's function.
     */
    private static final void bindListeners$lambda$4(SimpleDialogFragment fragment, DialogInterface it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.closeAction.invoke();
        fragment.onDismiss(it);
    }

    /**
     * Resets each action to a no-op before the base dismissal logic, so the fragment stops holding
     * the caller's functions and any later click or dismiss callback does nothing.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        this.okAction = OkCallbackReset.INSTANCE;
        this.cancelAction = CancelCallbackReset.INSTANCE;
        this.closeAction = CloseCallbackReset.INSTANCE;
        super.onDismiss(dialog);
    }

    /**
     * No-op handlers installed by onDismiss and by the close button; they behave like the defaults
     * but are separate instances.
     */
    static final class OkCallbackReset extends Lambda implements Function0 {
        public static final OkCallbackReset INSTANCE = new OkCallbackReset();

        OkCallbackReset() {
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

    static final class CloseCallbackReset extends Lambda implements Function0 {
        public static final CloseCallbackReset INSTANCE = new CloseCallbackReset();

        CloseCallbackReset() {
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
