/*
 * Shows the screen where a document is confirmed with a one-time code, with buttons to confirm,
 * resend, cancel or switch confirmation type, each forwarding to the injected presenter. The
 * presenter drives the screen back through the view methods: they update the resend timer, toggle
 * the confirm button, open the settings screen or another confirmation screen, and set the
 * activity result or finish the activity. Document id and type travel in the fragment arguments,
 * written by Companion.newInstance and read when the injection component is built.
 */
package ui.documentconfirm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BaseFragment;

import app.util.BundleExtensions;

import com.melrinia.mobile.databinding.FragmentSmsDocumentConfirmBinding;
import com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmActivity;
import com.melrinia.mobile.presentation.feature.payments.confirm.screens.sms.mvp.SmsDocumentConfirmPresenter;
import com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation.SettingsDocumentConfirmationActivity;

import password.view.PasswordChangeView;

import di.AppComponent;

import javax.inject.Inject;

import kotlin.Unit;

import app.session.SessionManager;

import app.payment.util.FragmentExtensions;
import app.payment.util.ViewExtensions;

public final class DocumentConfirmFragment extends BaseFragment<FragmentSmsDocumentConfirmBinding>
        implements PasswordChangeView {

    @Inject
    public SmsDocumentConfirmPresenter presenter;

    @Inject
    public SessionManager dependency;

    // Tells the presenter when the confirmation settings screen returns.
    private final ActivityResultLauncher<Intent> resultLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> getPresenter().showDocumentMessage()
            );

    public DocumentConfirmFragment() {
        super(DocumentConfirmInflater.INSTANCE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getPresenter().bindView(this);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // bindButtons runs after super.onCreateView and uses getBinding(). The binding root, not
        // super's return value, becomes the fragment's view.
        super.onCreateView(inflater, container, savedInstanceState);
        bindButtons();
        return getBinding().getRoot();
    }

    private void bindButtons() {
        final FragmentSmsDocumentConfirmBinding b = getBinding();

        // This handler looks up the presenter at click time, but the three reference handlers
        // below capture getPresenter() now, so injection must happen before onCreateView.
        ViewExtensions.setOnClick(b.btnConfirm, () -> {
            getPresenter().confirmOtp(String.valueOf(getBinding().codeInput.getText()));
            return Unit.INSTANCE;
        });

        ViewExtensions.setOnClick(b.btnResendOtp, new ResendOtpRef(getPresenter()));
        ViewExtensions.setOnClick(b.btnCancelConfirmation, new CancelConfirmRef(getPresenter()));

        ViewExtensions.setOnClick(b.btnChangeConfirmType, new ChangeConfirmTypeRef(getPresenter()));
        // The change-type button shows only when the arguments carry EXTRA_MULTIPLE_CONFIRM_TYPES
        // as true, the flag newInstance stores.
        ViewExtensions.setVisibleIf(
                b.btnChangeConfirmType,
                BundleExtensions.getBoolean(getArguments(), "EXTRA_MULTIPLE_CONFIRM_TYPES"));
    }

    @Override
    public void showProgress() {
        // Opens the confirmation settings through resultLauncher. Its callback calls the
        // presenter's showDocumentMessage whatever result code comes back.
        final Intent intent = new Intent(
                requireContext(),
                SettingsDocumentConfirmationActivity.class);
        resultLauncher.launch(intent);
    }

    @Override
    public void showMessage(String docId, String docType) {
        final DocumentConfirmActivity.Launcher launcher = DocumentConfirmActivity.launcher;
        final Intent intent = launcher.createIntent(requireContext(), docId, docType);

        // Brings an already running confirmation screen to the front.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    @Override
    public void showError2(String timerText) {
        getBinding().tvResendTimer.setText(timerText);
    }

    @Override
    public void setLoading2(boolean visible) {
        // Exactly one of the timer and the resend button is visible: setLoading2(true) hides the
        // timer and shows the button, and false does the reverse.
        ViewExtensions.setVisible(getBinding().tvResendTimer, !visible);
        ViewExtensions.setVisible(getBinding().btnResendOtp, visible);
    }

    @Override
    public void setButtonEnabled(boolean enabled) {
        getBinding().setConfirmEnabled(enabled);
    }

    @Override
    public void hideProgress() {
        final Activity activity = getActivity();
        // getActivity() returns null when the fragment is detached, and then finishing is skipped.
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().detachView();
    }

    @Override
    public void showChangeResult(boolean success, String docId, String docType) {
        // The result intent reuses the argument key names for id and type. Success picks
        // RESULT_OK, otherwise RESULT_CANCELED, and nothing is set when no activity is attached.
        final Intent intent = new Intent();
        intent.putExtra("EXTRA_KEY_DOCUMENT_ID", docId);
        intent.putExtra("EXTRA_KEY_DOCUMENT_TYPE", docType);
        if (getActivity() != null) {
            getActivity().setResult(success ? Activity.RESULT_OK : Activity.RESULT_CANCELED, intent);
        }
    }

    @Override
    public void injectComponent(AppComponent component) {
        // Builds the injection component from the document id and type stored in the arguments,
        // under the same keys newInstance writes.
        component.smsDocumentConfirmBuilder()
                .documentId(FragmentExtensions.requireString(this, "EXTRA_KEY_DOCUMENT_ID"))
                .documentType(FragmentExtensions.requireString(this, "EXTRA_KEY_DOCUMENT_TYPE"))
                .build()
                .inject(this);
    }

    public SmsDocumentConfirmPresenter getPresenter() {
        return presenter;
    }

    /**
     * Holds the factory. Its private constructor leaves the static Companion field as the only
     * instance, so callers use DocumentConfirmFragment.Companion.newInstance.
     */
    public static final class Companion {
        private Companion() {
        }

        @NonNull
        public DocumentConfirmFragment newInstance(
                String docId, String docType, boolean multipleConfirmTypes) {
            // For example, newInstance("d1", "t1", false) yields arguments holding both strings
            // and a false flag, so the change-type button stays hidden.
            final DocumentConfirmFragment f = new DocumentConfirmFragment();
            final Bundle b = new Bundle();
            b.putString("EXTRA_KEY_DOCUMENT_ID", docId);
            b.putString("EXTRA_KEY_DOCUMENT_TYPE", docType);
            b.putBoolean("EXTRA_MULTIPLE_CONFIRM_TYPES", multipleConfirmTypes);
            f.setArguments(b);
            return f;
        }

    }

    public static final Companion Companion = new Companion();

}
