/*
 * Drives a document confirmation screen: it renders the states the VskDocumentConfirmPresenter
 * requests through the PaymentStepView methods and forwards button taps back to the presenter. The
 * presenter is injected from the document id and type in the arguments, attached in onViewCreated
 * and detached in onDestroyView. A broadcast receiver, registered on resume and unregistered on
 * destroy, reacts to the confirm action by showing a progress dialog and asking the presenter to
 * retry three seconds later. Results reach the hosting activity through setResult or finish.
 */
package app.vsk.confirm;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import app.base.BaseFragment;
import app.payment.util.FragmentExtensions;
import app.payment.util.ViewExtensions;
import app.payments.view.PaymentStepView;
import app.resources.ResourceIds2;

import com.melrinia.mobile.databinding.FragmentVskDocumentConfirmBinding;
import com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmActivity;
import com.melrinia.mobile.presentation.feature.payments.confirm.screens.vsk.mvp.VskDocumentConfirmPresenter;
import com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation.SettingsDocumentConfirmationActivity;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import di.AppComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.api.ApiError;

import app.util.BundleExtensions;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public final class DocumentConfirmFragment extends BaseFragment<FragmentVskDocumentConfirmBinding> implements PaymentStepView {
    public static final Companion INSTANCE = new Companion(null);
    /**
     * Created in the constructor; its callback ignores the result and tells the presenter to open
     * the document.
     */
    private final ActivityResultLauncher<Intent> resultLauncher;
    /**
     * The dialog most recently shown; the field stays set after dismissal, so later dismiss calls
     * reach that same dialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Null until the first onResume; being non-null also marks that the receiver was registered,
     * which onResume and onDestroy both check.
     */
    private BroadcastReceiver onConfirmReceiver;
    /**
     * Public so PresenterInjector can assign it; read through getDocumentConfirmPresenter, which
     * throws while it is still null.
     */
    public VskDocumentConfirmPresenter documentConfirmPresenter;

    public DocumentConfirmFragment() {
        super(BindingInflater.INSTANCE);
        // AndroidX requires result launchers to be registered before the fragment is created,
        // which is why this sits in the constructor; every result goes to onActivityResult
        // regardless of its code.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new StartActivityForResult(), result -> onActivityResult(this, result));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        resultLauncher = launcher;
    }

    /**
     * Turns the message into text with one tappable link: the first case-sensitive match of the
     * link label inside the formatted message opens a VIEW intent on the given link, or on the
     * default link when it is null or blank.
     */
    private final void showPhoneLink(String vskName, String link) {
        String textAll = getString(ResourceIds2.vsk_link_message, vskName);
        SpannableString spannableStringAll = new SpannableString(textAll);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Intrinsics.checkNotNullParameter(textView, "textView");
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse((link == null || StringsKt.isBlank(link)) ? getString(ResourceIds2.vsk_default_link) : link));
                DocumentConfirmFragment.this.startActivity(intent);
            }
        };
        String linkText = getString(ResourceIds2.vsk_link_label);
        Intrinsics.checkNotNullExpressionValue(linkText, "getString(...)");
        // If the label is at index 12 and has 6 characters, the span covers 12 up to 18 exclusive;
        // when the label is absent indexOf returns -1 and the text is shown without a link.
        int start = StringsKt.indexOf(spannableStringAll, linkText, 0, false);
        if (start >= 0) {
            spannableStringAll.setSpan(clickableSpan, start, linkText.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        getBinding().textMessage.setText(spannableStringAll);
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpan.
        getBinding().textMessage.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shared by showDetails and showWarning: sets the confirm message, picks the autopayments or
     * regular attention text, and shows the phone, using an empty string when phone is null.
     */
    private final void bindConfirmationText(FragmentVskDocumentConfirmBinding binding, String vskName, boolean isFromAutopayments, String phone) {
        binding.textMessage.setText(getString(ResourceIds2.vsk_confirm_message, vskName));
        binding.textAttention.setText(isFromAutopayments ? getString(ResourceIds2.vsk_attention_autopayments, vskName) : getString(ResourceIds2.vsk_attention_message, vskName));
        TextView textAttention = binding.textAttention;
        Intrinsics.checkNotNullExpressionValue(textAttention, "textAttention");
        ViewExtensions.setVisible(textAttention, true);
        binding.phoneNumber.setText(phone == null ? "" : phone);
        TextView phoneNumber = binding.phoneNumber;
        Intrinsics.checkNotNullExpressionValue(phoneNumber, "phoneNumber");
        ViewExtensions.setVisible(phoneNumber, true);
    }

    /**
     * Wires each button on every view creation; the handlers only forward to the presenter or to
     * the countdown, while visibility is left to the show methods.
     */
    private final void bindButtons() {
        FragmentVskDocumentConfirmBinding binding = getBinding();
        Button btnCheckConfirm = binding.btnCheckConfirm;
        Intrinsics.checkNotNullExpressionValue(btnCheckConfirm, "btnCheckConfirm");
        ViewExtensions.setOnClick(btnCheckConfirm, () -> {
            // The progress dialog appears at once and onConfirmClick follows 3000 ms later on the
            // main thread; the dialog closes itself after 7000 ms unless it is hidden earlier.
            setProgress(DocumentConfirmFragment.this, true);
            new Handler(Looper.getMainLooper()).postDelayed(() -> getDocumentConfirmPresenter().onConfirmClick(), 3000L);
            return Unit.INSTANCE;
        });
        Button btnAppInstalled = binding.btnAppInstalled;
        Intrinsics.checkNotNullExpressionValue(btnAppInstalled, "btnAppInstalled");
        ViewExtensions.setOnClick(btnAppInstalled, () -> {
            // Reuses the presenter's onViewResumed handling for this button.
            getDocumentConfirmPresenter().onViewResumed();
            return Unit.INSTANCE;
        });
        Button btnRetrySendAdditional = binding.btnRetrySendAdditional;
        Intrinsics.checkNotNullExpressionValue(btnRetrySendAdditional, "btnRetrySendAdditional");
        ViewExtensions.setOnClick(btnRetrySendAdditional, () -> {
            // Both retry buttons follow the same path: notify the presenter and lock both buttons
            // for one minute.
            restartCountdown(DocumentConfirmFragment.this);
            return Unit.INSTANCE;
        });
        Button btnRetrySend = binding.btnRetrySend;
        Intrinsics.checkNotNullExpressionValue(btnRetrySend, "btnRetrySend");
        ViewExtensions.setOnClick(btnRetrySend, () -> {
            restartCountdown(DocumentConfirmFragment.this);
            return Unit.INSTANCE;
        });
        Button btnCancel = binding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
        ViewExtensions.setOnClick(btnCancel, () -> {
            getDocumentConfirmPresenter().onDeclineClick();
            return Unit.INSTANCE;
        });
        Button btnChangeConfirmType = binding.btnChangeConfirmType;
        Intrinsics.checkNotNullExpressionValue(btnChangeConfirmType, "btnChangeConfirmType");
        // The handler captures the presenter instance at this point, so injection must be complete
        // before bindButtons runs.
        ViewExtensions.setOnClick(btnChangeConfirmType, new ChangeConfirmTypeHandler(this.getDocumentConfirmPresenter()));
    }

    /**
     * Showing replaces any current dialog with a fresh non-cancelable one and schedules its
     * dismissal after 7000 ms; hiding only dismisses the dialog held in the field and does nothing
     * when none was ever shown.
     */
    private final void setProgressVisible(boolean progressVisible) {
        if (progressVisible) {
            if (this.progressDialog != null) {
                this.progressDialog.dismiss();
            }
            ProgressDialog progressDialog = new ProgressDialog(requireContext());
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(getString(ResourceIds2.vsk_progress_message));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            this.progressDialog = progressDialog;
            progressDialog.show();
            // The delayed task dismisses whatever dialog the field holds when it runs, not
            // necessarily the one created here.
            new Handler(Looper.getMainLooper()).postDelayed(() -> dismissProgress(this), 7000L);
            return;
        }
        if (this.progressDialog != null) {
            Dialog dialog = this.progressDialog;
            dialog.dismiss();
        }
    }

    /**
     * Creates the receiver on the first call and returns that same instance afterwards, so
     * registration and unregistration refer to one object.
     */
    private final BroadcastReceiver getConfirmReceiver() {
        if (this.onConfirmReceiver == null) {
            this.onConfirmReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(intent, "intent");
                    // Each broadcast shows the progress dialog and, 3000 ms later, asks the
                    // presenter to retry the confirmation.
                    setProgressVisible(true);
                    new Handler(Looper.getMainLooper()).postDelayed(() -> getDocumentConfirmPresenter().onConfirmRetry(), 3000L);
                }
            };
        }
        return this.onConfirmReceiver;
    }

    /**
     * Tells the presenter to reload, then disables both resend buttons and starts a 60000 ms timer
     * whose finish enables them again.
     */
    private final void startResendCountdown() {
        FragmentVskDocumentConfirmBinding binding = getBinding();
        getDocumentConfirmPresenter().onReloadClick();
        binding.btnRetrySend.setEnabled(false);
        binding.btnRetrySend.setClickable(false);
        binding.btnRetrySendAdditional.setEnabled(false);
        binding.btnRetrySendAdditional.setClickable(false);
        ResendCountDownTimer timer = new ResendCountDownTimer(binding, TimeUnit.MINUTES.toMillis(1L));
        timer.start();
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.vskDocumentConfirmBuilder()
                .documentId(FragmentExtensions.requireString(this, "EXTRA_KEY_DOCUMENT_ID"))
                .documentType(FragmentExtensions.requireString(this, "EXTRA_KEY_DOCUMENT_TYPE"))
                .build().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        // Runs on each view creation, so a recreated view gets fresh handlers bound to its new
        // binding.
        bindButtons();
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Pairs with detachView in onDestroyView, so the presenter holds a view only while one
        // exists.
        getDocumentConfirmPresenter().onViewAttached(this);
        FragmentVskDocumentConfirmBinding binding = getBinding();
        Button btnChangeConfirmType = binding.btnChangeConfirmType;
        Intrinsics.checkNotNullExpressionValue(btnChangeConfirmType, "btnChangeConfirmType");
        // The change-confirm-type button starts visible only when the arguments flag multiple
        // confirm types; showMessage later shows it regardless.
        ViewExtensions.setVisible(btnChangeConfirmType, BundleExtensions.getBoolean(getArguments(), "EXTRA_MULTIPLE_CONFIRM_TYPES"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on the first resume only, and kept while the messenger is in front, until destroy.
        if (getActivity() != null && this.onConfirmReceiver == null) {
            Context context = getActivity();
            if (context != null) {
                // Registered on the activity, so onDestroy unregisters through the activity as
                // well.
                context.registerReceiver(getConfirmReceiver(), new IntentFilter("com.melrinia.mobile.CONFIRM_FROM_VSK"));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when onResume created the receiver, since unregistering a receiver that
        // was never registered throws IllegalArgumentException.
        if (getActivity() != null && this.onConfirmReceiver != null) {
            Context context = getActivity();
            if (context != null) {
                context.unregisterReceiver(getConfirmReceiver());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getDocumentConfirmPresenter().detachView();
    }

    @Override
    public void showDetails(String vskName, String phone, boolean isFromAutopayments) {
        Intrinsics.checkNotNullParameter(vskName, "vskName");
        FragmentVskDocumentConfirmBinding binding = getBinding();
        bindConfirmationText(binding, vskName, isFromAutopayments, phone);
        Button btnCheckConfirm = binding.btnCheckConfirm;
        Intrinsics.checkNotNullExpressionValue(btnCheckConfirm, "btnCheckConfirm");
        ViewExtensions.setVisible(btnCheckConfirm, true);
        Button btnAppInstalled = binding.btnAppInstalled;
        Intrinsics.checkNotNullExpressionValue(btnAppInstalled, "btnAppInstalled");
        ViewExtensions.setVisible(btnAppInstalled, false);
        Button btnRetrySend = binding.btnRetrySend;
        Intrinsics.checkNotNullExpressionValue(btnRetrySend, "btnRetrySend");
        ViewExtensions.setVisible(btnRetrySend, false);
        Button btnRetrySendAdditional = binding.btnRetrySendAdditional;
        Intrinsics.checkNotNullExpressionValue(btnRetrySendAdditional, "btnRetrySendAdditional");
        ViewExtensions.setVisible(btnRetrySendAdditional, true);
        Button btnCancel = binding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
        ViewExtensions.setVisible(btnCancel, false);
    }

    @Override
    public void showSummary(String vskName, String phone, String link) {
        Intrinsics.checkNotNullParameter(vskName, "vskName");
        FragmentVskDocumentConfirmBinding binding = getBinding();
        showPhoneLink(vskName, link);
        TextView textAttention = binding.textAttention;
        Intrinsics.checkNotNullExpressionValue(textAttention, "textAttention");
        ViewExtensions.setVisible(textAttention, false);
        binding.phoneNumber.setText(phone == null ? "" : phone);
        TextView phoneNumber = binding.phoneNumber;
        Intrinsics.checkNotNullExpressionValue(phoneNumber, "phoneNumber");
        ViewExtensions.setVisible(phoneNumber, true);
        Button btnCheckConfirm = binding.btnCheckConfirm;
        Intrinsics.checkNotNullExpressionValue(btnCheckConfirm, "btnCheckConfirm");
        ViewExtensions.setVisible(btnCheckConfirm, false);
        Button btnAppInstalled = binding.btnAppInstalled;
        Intrinsics.checkNotNullExpressionValue(btnAppInstalled, "btnAppInstalled");
        ViewExtensions.setVisible(btnAppInstalled, true);
        Button btnRetrySend = binding.btnRetrySend;
        Intrinsics.checkNotNullExpressionValue(btnRetrySend, "btnRetrySend");
        ViewExtensions.setVisible(btnRetrySend, false);
        Button btnRetrySendAdditional = binding.btnRetrySendAdditional;
        Intrinsics.checkNotNullExpressionValue(btnRetrySendAdditional, "btnRetrySendAdditional");
        ViewExtensions.setVisible(btnRetrySendAdditional, false);
        Button btnCancel = binding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
        ViewExtensions.setVisible(btnCancel, true);
    }

    @Override
    public void showMessage(String vskName) {
        Intrinsics.checkNotNullParameter(vskName, "vskName");
        FragmentVskDocumentConfirmBinding binding = getBinding();
        binding.textMessage.setText(getString(ResourceIds2.vsk_info_message, vskName));
        TextView textAttention = binding.textAttention;
        Intrinsics.checkNotNullExpressionValue(textAttention, "textAttention");
        ViewExtensions.setVisible(textAttention, false);
        TextView phoneNumber = binding.phoneNumber;
        Intrinsics.checkNotNullExpressionValue(phoneNumber, "phoneNumber");
        ViewExtensions.setVisible(phoneNumber, false);
        Button btnCheckConfirm = binding.btnCheckConfirm;
        Intrinsics.checkNotNullExpressionValue(btnCheckConfirm, "btnCheckConfirm");
        ViewExtensions.setVisible(btnCheckConfirm, false);
        Button btnAppInstalled = binding.btnAppInstalled;
        Intrinsics.checkNotNullExpressionValue(btnAppInstalled, "btnAppInstalled");
        ViewExtensions.setVisible(btnAppInstalled, false);
        Button btnRetrySend = binding.btnRetrySend;
        Intrinsics.checkNotNullExpressionValue(btnRetrySend, "btnRetrySend");
        ViewExtensions.setVisible(btnRetrySend, false);
        Button btnRetrySendAdditional = binding.btnRetrySendAdditional;
        Intrinsics.checkNotNullExpressionValue(btnRetrySendAdditional, "btnRetrySendAdditional");
        ViewExtensions.setVisible(btnRetrySendAdditional, false);
        Button btnCancel = binding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
        ViewExtensions.setVisible(btnCancel, true);
        Button btnChangeConfirmType = binding.btnChangeConfirmType;
        Intrinsics.checkNotNullExpressionValue(btnChangeConfirmType, "btnChangeConfirmType");
        ViewExtensions.setVisible(btnChangeConfirmType, true);
    }

    @Override
    public void showWarning(String vskName, String phone, boolean isFromAutopayments) {
        Intrinsics.checkNotNullParameter(vskName, "vskName");
        FragmentVskDocumentConfirmBinding binding = getBinding();
        bindConfirmationText(binding, vskName, isFromAutopayments, phone);
        Button btnCheckConfirm = binding.btnCheckConfirm;
        Intrinsics.checkNotNullExpressionValue(btnCheckConfirm, "btnCheckConfirm");
        ViewExtensions.setVisible(btnCheckConfirm, false);
        Button btnAppInstalled = binding.btnAppInstalled;
        Intrinsics.checkNotNullExpressionValue(btnAppInstalled, "btnAppInstalled");
        ViewExtensions.setVisible(btnAppInstalled, false);
        Button btnRetrySend = binding.btnRetrySend;
        Intrinsics.checkNotNullExpressionValue(btnRetrySend, "btnRetrySend");
        ViewExtensions.setVisible(btnRetrySend, true);
        Button btnRetrySendAdditional = binding.btnRetrySendAdditional;
        Intrinsics.checkNotNullExpressionValue(btnRetrySendAdditional, "btnRetrySendAdditional");
        ViewExtensions.setVisible(btnRetrySendAdditional, false);
        Button btnCancel = binding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
        ViewExtensions.setVisible(btnCancel, false);
    }

    @Override
    public void showProgress() {
        // Opens SettingsDocumentConfirmationActivity through resultLauncher; whatever it returns,
        // onActivityResult then calls the presenter's onOpenDocument.
        resultLauncher.launch(new Intent(requireContext(), SettingsDocumentConfirmationActivity.class));
    }

    @Override
    public void showStatus(String docId, String docType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        DocumentConfirmActivity.Launcher launcher = DocumentConfirmActivity.launcher;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        Intent intent = launcher.createIntent(context, docId, docType);
        intent.addFlags(131072);
        startActivity(intent);
    }

    @Override
    public void showError(ApiError exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        // The base class reports the error first, then the progress dialog is hidden so it does
        // not stay over the error.
        super.showError(exception);
        setProgressVisible(false);
    }

    @Override
    public void showConfirmation(boolean isSuccess, String docId, String docType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        setProgressVisible(false);
        Intent intent = new Intent();
        intent.putExtra("EXTRA_KEY_DOCUMENT_ID", docId);
        intent.putExtra("EXTRA_KEY_DOCUMENT_TYPE", docType);
        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(isSuccess ? -1 : 0, intent);
        }
    }

    @Override
    public void hideProgress() {
        setProgressVisible(false);
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Throws UninitializedPropertyAccessException while no presenter has been injected; the
     * trailing return null is never reached.
     */
    public final VskDocumentConfirmPresenter getDocumentConfirmPresenter() {
        VskDocumentConfirmPresenter vskDocumentConfirmPresenter = this.documentConfirmPresenter;
        if (vskDocumentConfirmPresenter != null) {
            return vskDocumentConfirmPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("documentConfirmPresenter");
        return null;
    }

    private static final void dismissProgress(DocumentConfirmFragment this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.progressDialog != null) {
            Dialog dialog = this$0.progressDialog;
            dialog.dismiss();
        }
    }

    private static final void restartCountdown(DocumentConfirmFragment this$0) {
        this$0.startResendCountdown();
    }

    private static final void setProgress(DocumentConfirmFragment fragment, boolean progress) {
        fragment.setProgressVisible(progress);
    }

    /**
     * The activity result is ignored, so any return from the settings screen leads to
     * onOpenDocument.
     */
    private static final void onActivityResult(DocumentConfirmFragment fragment, ActivityResult result) {
        fragment.getDocumentConfirmPresenter().onOpenDocument();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Stores the id and type under the keys that injectComponent reads, plus the flag
         * onViewCreated reads for the change-confirm-type button.
         */
        public final DocumentConfirmFragment newInstance(String docId, String docType, boolean isMultipleConfirmTypes) {
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(docType, "docType");
            DocumentConfirmFragment documentConfirmFragment = new DocumentConfirmFragment();
            Bundle args = new Bundle();
            args.putString("EXTRA_KEY_DOCUMENT_ID", docId);
            args.putString("EXTRA_KEY_DOCUMENT_TYPE", docType);
            args.putBoolean("EXTRA_MULTIPLE_CONFIRM_TYPES", isMultipleConfirmTypes);
            documentConfirmFragment.setArguments(args);
            return documentConfirmFragment;
        }
    }
}
