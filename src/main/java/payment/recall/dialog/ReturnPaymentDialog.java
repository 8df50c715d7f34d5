/*
 * Shows a dialog that takes text input and drives a payment recall for one document through
 * ReturnPaymentDialogPresenter. The document id travels from
 * ReturnPaymentDialogFactory.newInstance, in the arguments, to inject, which builds the recall
 * component with it. Pressing OK sends the typed text to the presenter's permission check. The
 * presenter then calls back through view methods such as openSelectSignKey or openSetFingerprint,
 * whose activity results return to it as signAndRecall or notifyRecallUnavailable. The presenter
 * is attached in onViewCreated and detached in onDestroyView, so its view calls land only while
 * the view exists.
 */
package payment.recall.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.os.BundleKt;

import app.base.dialog.BaseDialogFragment;
import app.payment.util.FragmentExtensions;
import app.payment.util.IconResolver;
import app.payment.util.ViewExtensions;
import app.resources.Strings;
import recall.ReturnPaymentDialogView;
import app.signkey.param.SignKeyParam;
import app.ui.binding.DialogReturnPaymentBinding;
import app.ui.inputaction.ClearTextAction;

import com.melrinia.mobile.presentation.component.dialog.payment.recall.mvp.ReturnPaymentDialogPresenter;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;

import di.AppComponent;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;

public final class ReturnPaymentDialog extends BaseDialogFragment<DialogReturnPaymentBinding> implements ReturnPaymentDialogView {
    /**
     * Create dialogs through Companion.newInstance(docId) so that the document id reaches inject.
     */
    public static final ReturnPaymentDialogFactory Companion = new ReturnPaymentDialogFactory(null);
    public static final int LAYOUT_SPAN8 = 8;
    public ReturnPaymentDialogPresenter presenter;
    private final ActivityResultLauncher<Intent> selectSignKeyLauncher;
    /**
     * These start out as no-op lambdas, so they are non-null from construction.
     */
    private Function1<? super String, Unit> onSignKeySelected = IgnoreStringAction.INSTANCE;
    private Function0<Unit> onCancel = EmptyAction.INSTANCE;
    private final ActivityResultLauncher<Intent> setFingerprintLauncher;

    public static final class ReturnPaymentDialogFactory {
        public ReturnPaymentDialogFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private ReturnPaymentDialogFactory() {
        }

        public final ReturnPaymentDialog newInstance(String docId) {
            ReturnPaymentDialog dialog = new ReturnPaymentDialog();
            // The key written here must match the one inject reads. A dialog created without this
            // factory has no arguments, so inject throws.
            dialog.setArguments(BundleKt.bundleOf(TuplesKt.to("RETURN_PAYMENT_DIALOG_DOC_ID", docId)));
            return dialog;
        }
    }

    /**
     * A function reference to DialogReturnPaymentBinding.inflate, handed to the base class
     * constructor; invoke casts its argument to LayoutInflater.
     */
    static final class BindingInflater extends FunctionReferenceImpl implements Function1 {
        public static final BindingInflater INSTANCE = new BindingInflater();

        BindingInflater() {
            super(1, DialogReturnPaymentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/DialogReturnPaymentBinding;", 0);
        }

        @Override
        public final DialogReturnPaymentBinding invoke(Object inflater) {
            return DialogReturnPaymentBinding.inflate((LayoutInflater) inflater);
        }
    }

    /**
     * Bound to the Cancel button; it dismisses through dismissIfShowing, so a tap after the dialog
     * is already hidden does nothing.
     */
    final class CancelClickAction extends Lambda<Unit> implements Function0<Unit> {
        CancelClickAction() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            ReturnPaymentDialog.dismissDialog(ReturnPaymentDialog.this);
            return Unit.INSTANCE;
        }
    }

    static final class EmptyAction extends Lambda<Unit> implements Function0<Unit> {
        public static final EmptyAction INSTANCE = new EmptyAction();

        EmptyAction() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            return Unit.INSTANCE;
        }
    }

    final class OkClickAction extends Lambda<Unit> implements Function0<Unit> {
        OkClickAction() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            // Reads inputText at tap time and passes the text to checkRecallPermissions; what
            // happens next depends on the presenter's callbacks into this view.
            ReturnPaymentDialog.this.getPresenter().checkRecallPermissions(ReturnPaymentDialog.getBinding(ReturnPaymentDialog.this).inputText.getText());
            return Unit.INSTANCE;
        }
    }

    static final class IgnoreStringAction extends Lambda<Unit> implements Function1<String, Unit> {
        public static final IgnoreStringAction INSTANCE = new IgnoreStringAction();

        IgnoreStringAction() {
            super(1);
        }

        @Override
        public final Unit invoke(String ignoredString) {
            return Unit.INSTANCE;
        }
    }

    public ReturnPaymentDialog() {
        // Both launchers are registered in the constructor because AndroidX's ActivityResult API
        // requires registration before the fragment is created; registering later, for example in
        // a click handler, throws an IllegalStateException.
        super(BindingInflater.INSTANCE);
        ReturnPaymentDialog returnPaymentDialog = this;
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public final void onActivityResult(ActivityResult activityResult) {
                ReturnPaymentDialog.onSelectSignKeyResult(returnPaymentDialog, activityResult);
            }
        });
        this.selectSignKeyLauncher = registerForActivityResult;
        ActivityResultLauncher registerForActivityResult2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public final void onActivityResult(ActivityResult activityResult) {
                ReturnPaymentDialog.onSetFingerprintResult(returnPaymentDialog, activityResult);
            }
        });
        this.setFingerprintLauncher = registerForActivityResult2;
    }

    public final ReturnPaymentDialogPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Mode 4 is SOFT_INPUT_STATE_VISIBLE, which asks the window to show the soft
                // keyboard when the dialog appears. A missing dialog or window is skipped
                // silently.
                window.setSoftInputMode(4);
            }
        }
        ((DialogReturnPaymentBinding) getBinding()).inputText.addAction(new ClearTextAction());
        bindButtons();
        return getBinding().getRoot();
    }

    @SuppressLint({"ClickableViewAccessibility"})
    private final void bindButtons() {
        DialogReturnPaymentBinding binding = (DialogReturnPaymentBinding) getBinding();
        Button button = binding.btnCancel;
        ViewExtensions.setOnClick(button, new CancelClickAction());
        Button button2 = binding.btnOk;
        ViewExtensions.setOnClick(button2, new OkClickAction());
    }

    @Override
    public void inject(AppComponent appComponent) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("RETURN_PAYMENT_DIALOG_DOC_ID");
            if (string != null) {
                // Both the arguments and the id must be present. Otherwise control falls through
                // to the throw, so injection never proceeds without a document id.
                appComponent.getOtherComponent().docId(string).build().inject(this);
                return;
            }
        }
        throw new IllegalStateException("Не передан обязательный аргумент: DOC_ID".toString());
    }

    private static final void onSelectSignKeyResult(ReturnPaymentDialog returnPaymentDialog, ActivityResult result) {
        SignKeyParam signKeyParam;
        // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED. Any other code, or RESULT_OK with no
        // data Intent, is ignored.
        if (result.getResultCode() == -1) {
            Intent resultIntent = result.getData();
            if (resultIntent != null) {
                // API 33 added the typed getParcelableExtra. Older versions use the untyped call
                // plus an instanceof check, so an extra of another type becomes null rather than
                // failing a cast.
                if (Build.VERSION.SDK_INT >= 33) {
                    Parcelable parcelableExtra = resultIntent.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam.class);
                    signKeyParam = (SignKeyParam) parcelableExtra;
                } else {
                    Parcelable parcelableExtra2 = resultIntent.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
                    if (!(parcelableExtra2 instanceof SignKeyParam)) {
                        parcelableExtra2 = (SignKeyParam) null;
                    }
                    signKeyParam = (SignKeyParam) parcelableExtra2;
                }
                // RESULT_OK without a SignKeyParam throws IllegalStateException; with one, the
                // presenter signs and recalls using that key.
                if (signKeyParam != null) {
                    returnPaymentDialog.getPresenter().signAndRecall(signKeyParam);
                } else {
                    throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_RESULT_SELECT_PARAM").toString());
                }
            }
        } else {
            if (result.getResultCode() == 0) {
                returnPaymentDialog.showErrorResource(Strings.sign_key_not_selected);
            }
        }
    }

    @Override
    public void openSelectSignKey() {
        this.selectSignKeyLauncher.launch(SelectSignKeyActivity.Companion.createIntent(requireContext()));
    }

    @Override
    public void openSetFingerprint(SignKeyParam signKeyParam) {
        // requireActivity, like requireContext in openSelectSignKey, throws if the dialog is
        // detached, so the presenter may call these only while it is attached.
        this.setFingerprintLauncher.launch(SetFingerprintEsPasswordActivity.FACTORY.createIntent(requireActivity(), signKeyParam));
    }

    private static final void onSetFingerprintResult(ReturnPaymentDialog returnPaymentDialog, ActivityResult result) {
        // The result code and data are not inspected: whether or not a fingerprint was set, the
        // presenter is told the recall is unavailable.
        returnPaymentDialog.getPresenter().notifyRecallUnavailable();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with detachView in onDestroyView, so the presenter holds this view only between
        // these two callbacks.
        getPresenter().attachView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().detachView();
    }

    private final void dismissIfShowing() {
        Dialog dialog = getDialog();
        // Does nothing when there is no dialog or it is already hidden. Otherwise the keyboard is
        // hidden first, using requireView, and then the dialog is dismissed.
        if (dialog != null && dialog.isShowing()) {
            View requireView = requireView();
            IconResolver.hideKeyboard(requireContext(), requireView);
            dialog.dismiss();
        }
    }

    @Override
    public void dismiss() {
        // Goes through dismissIfShowing, the same path the Cancel button uses.
        dismissIfShowing();
    }

    /** The recall is done (recall_sent): it says so, and the screen that opened the dialog shows the document anew. */
    @Override
    public void showMessageResource(int messageId) {
        IconResolver.showToastResource$default(requireContext(), messageId, 0, 2, null);
        // The result is set on the parent fragment manager, so a listener registered there for
        // "RECALL_DONE" receives it; the bundle carries no data.
        getParentFragmentManager().setFragmentResult("RECALL_DONE", Bundle.EMPTY);
    }

    /**
     * Static helpers that let the nested click actions reach this dialog's binding and dismissal.
     */
    public static final void dismissDialog(ReturnPaymentDialog dialog) {
        dialog.dismissIfShowing();
    }

    public static final DialogReturnPaymentBinding getBinding(ReturnPaymentDialog dialog) {
        return (DialogReturnPaymentBinding) dialog.getBinding();
    }
}
