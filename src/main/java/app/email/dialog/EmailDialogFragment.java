/*
 * Shows a dialog that cannot be cancelled, where the user types an e-mail address and sends it
 * through EmailDialogPresenter; the Cancel and Send buttons are the only controls.
 * EmailDialogFactory stores an EmailParam in the arguments under "PARAM", and inject reads it back
 * to build the dialog's DI subcomponent. From then on, getPresenter returns the injected
 * presenter. The presenter is attached in onViewCreated and detached in onDetach. showError puts a
 * failure message on the email field, while onSendFinished confirms with a toast and closes the
 * dialog.
 */
package app.email.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import app.base.dialog.BaseDialogFragment;
import app.email.dialog.mvp.EmailDialogView;
import app.email.param.ContactItem;
import app.email.param.EmailParam;
import app.api.ApiError;
import app.resources.StringIds;
import app.ui.binding.DialogEmailBinding;
import app.payment.util.FragmentExtensions;
import app.payment.util.IconResolver;
import app.payment.util.ViewExtensions;
import app.ui.inputaction.ClearTextAction;

import com.melrinia.mobile.presentation.component.dialog.email.mvp.EmailDialogPresenter;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import di.AppComponent;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailDialogFragment
        extends BaseDialogFragment<DialogEmailBinding>
        implements EmailDialogView {

    /**
     * Public so EmailDialogInjector can assign it; read it through getPresenter, which throws
     * while it is still unset.
     */
    public EmailDialogPresenter presenter;

    public static final int DEFAULT_VALUE = 8;

    /**
     * Shared factory for new dialogs; the marker constructor is its only non-private constructor.
     */
    public static final EmailDialogFragment.EmailDialogFactory factory =
            new EmailDialogFragment.EmailDialogFactory((DefaultConstructorMarker)null);

    public EmailDialogFragment() {
        super(EmailDialogBindingInflater.INSTANCE);
    }

    /**
     * Must run before any getPresenter call. It needs the arguments set by EmailDialogFactory and
     * throws IllegalStateException when the PARAM entry is absent, for example on a fragment made
     * with the no-arg constructor alone.
     */
    @Override
    public void inject(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        Bundle arguments = this.getArguments();
        EmailParam launchArg = arguments != null ? (EmailParam)arguments.getParcelable(
                "PARAM") : null;
        if (launchArg != null) {
            component.emailDialogComponentBuilder().param(launchArg).build().inject(this);
        } else {
            throw new IllegalStateException("Не переданы обязательные параметры");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Asks for the soft keyboard to open with the dialog, since the email field is the
                // only input; the dialog and its window can be null, hence the checks.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        }

        // Back presses and outside touches no longer close the dialog, so Cancel, which also hides
        // the keyboard, is the way out.
        this.setCancelable(false);
        this.setupListeners();
        LinearLayout root = this.getViewBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.getPresenter().detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Attaching here pairs with detachView in onDetach, which comes later in the lifecycle
        // than onDestroyView.
        this.getPresenter().attachView(this);
        this.getViewBinding().emailField.addAction(new ClearTextAction());
    }

    /**
     * Wires both buttons through ViewExtensions.setClickAction with Function0 lambdas; each lambda
     * reaches the fragment through the static accessors below.
     */
    private final void setupListeners() {
        DialogEmailBinding binding = this.getViewBinding();
        Button btnCancel = binding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
        final class CancelClickAction extends Lambda<Unit> implements Function0<Unit> {
            CancelClickAction() {
                super(0);
            }

            public final void perform() {
                EmailDialogFragment.dismissDialog(EmailDialogFragment.this);
            }

            @Override
            public Unit invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }
        ViewExtensions.setClickAction(btnCancel, new CancelClickAction());
        Button btnSend = binding.btnSend;
        Intrinsics.checkNotNullExpressionValue(btnSend, "btnSend");
        final class SendClickAction extends Lambda<Unit> implements Function0<Unit> {
            SendClickAction() {
                super(0);
            }

            /**
             * Reads the field text when the button is tapped, not at setup, so the presenter gets
             * what is currently typed.
             */
            public final void perform() {
                EmailDialogFragment.this.getPresenter()
                        .sendEmail(EmailDialogFragment.bindingOf(
                                EmailDialogFragment.this).emailField.getText());
            }

            @Override
            public Unit invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }
        ViewExtensions.setClickAction(btnSend, new SendClickAction());
    }

    /**
     * Keeps the dialog open and shows the ApiError's message, resolved against the activity, as
     * the email field's error.
     */
    @Override
    public void showError(ApiError exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        EditFieldView email = this.getViewBinding().emailField;
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        email.setError(exception.getMessage(activity));
    }

    @Override
    public void onSendFinished() {
        // Shows the email_sent string as a toast, then closes the dialog with the keyboard hidden.
        FragmentExtensions.showToastRes$default(this, StringIds.email_sent, 0, 2, null);
        this.dismissIfShowing();
    }

    /**
     * Does nothing unless the dialog exists and is showing, so a second Cancel tap or a close
     * after sending has no effect. The keyboard is hidden using the fragment's view before
     * dismiss.
     */
    private final void dismissIfShowing() {
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            if (dialog.isShowing()) {
                View view = this.requireView();
                Intrinsics.checkNotNullExpressionValue(view, "requireView(...)");
                IconResolver.hideKeyboard(this.requireContext(),
                        view);
                dialog.dismiss();
            }
        }
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException when inject has not set the presenter;
     * the null return after it is never reached.
     */
    public final EmailDialogPresenter getPresenter() {
        EmailDialogPresenter emailDialogPresenter = this.presenter;
        if (emailDialogPresenter != null) {
            return emailDialogPresenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
    }

    // Static accessors used by the click actions
    public static final void dismissDialog(EmailDialogFragment this$0) {
        this$0.dismissIfShowing();
    }

    public static final DialogEmailBinding bindingOf(EmailDialogFragment fragment) {
        return fragment.getViewBinding();
    }

    /**
     * Every creation method stores its value under the same "PARAM" key that inject reads.
     */
    public static final class EmailDialogFactory {
        private EmailDialogFactory() {
        }

        public final EmailDialogFragment newInstance(EmailParam param) {
            Intrinsics.checkNotNullParameter(param, "param");
            EmailDialogFragment fragment = new EmailDialogFragment();
            fragment.setArguments(BundleKt.bundleOf( new Pair[]{TuplesKt.to("PARAM", param)}));
            return fragment;
        }

        /**
         * Wraps a document id and type in a ContactItem, which the presenter sends with sendReceipt (the document by e-mail).
         */
        public final EmailDialogFragment newInstance(String id, String docType) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(docType, "docType");
            EmailDialogFragment fragment = new EmailDialogFragment();
            // inject reads this entry back as an EmailParam, so ContactItem has to be one.
            fragment.setArguments(BundleKt.bundleOf( new Pair[]{TuplesKt.to("PARAM", new ContactItem(id, docType))}));
            return fragment;
        }

        // The same two under the name that most callers use.
        public final EmailDialogFragment create(EmailParam param) { return newInstance(param); }
        public final EmailDialogFragment create(String id, String docType) { return newInstance(id, docType); }

        /**
         * Takes a marker it ignores, so the static field can build the factory while the no-arg
         * constructor stays private; the static field passes null.
         */
        public EmailDialogFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
