package com.melrinia.mobile.presentation.feature.payments.other.sbp.b2b_transfer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import com.melrinia.mobile.R;
import com.melrinia.mobile.databinding.FragmentSbpCreateB2bTransferBinding;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;
import com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmActivity;
import com.melrinia.mobile.presentation.feature.payments.other.sbp.b2b_transfer.mvp.SbpCreateB2bTransferPresenter;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.account.types.EventType;
import app.base.BaseFragment;
import app.config.ResultInfo;
import app.config.SystemProperties;
import app.di.provider.DependencyProvider;
import app.document.status.DocumentStatus;
import app.document.view3.DocumentListView;
import app.payment.model.BankLookupRequest;
import app.payment.warning.PaymentWarningItemModel;
import app.payment2.PayerAccountSelector;
import app.signkey.param.SignKeyParam;
import di.AppComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The fast-payment (SBP) B2B transfer form: the payment that a QR code or a deep link names, filled from the
 * QR code's data, checked by the bank, signed with a key and followed until the bank executes it. All of it
 * runs in SbpCreateB2bTransferPresenter; this screen shows what the presenter gives it.
 */
public final class SbpCreateB2bTransferFragment extends BaseFragment<FragmentSbpCreateB2bTransferBinding> implements DocumentListView {

    private static final String KEY_QR_ID = "KEY_QR_ID";

    public SbpCreateB2bTransferPresenter presenter;
    public PayerAccountSelector accountViewProcessor;
    public SystemProperties clientProperties;

    private BankLookupRequest model;
    private boolean qrSaved;
    private ResultInfo qrUsage;
    private String redirectUrl = "";
    /** What runs once the key's password screen returns. */
    private Runnable afterPassword;

    private final ActivityResultLauncher<Intent> selectSignKeyLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                Intent data = result.getData();
                SignKeyParam param = data == null ? null : data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
                if (result.getResultCode() == Activity.RESULT_OK && param != null) {
                    presenter.signDocument(param);
                }
            });

    private final ActivityResultLauncher<Intent> passwordLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                Runnable action = afterPassword;
                afterPassword = null;
                if (action != null) {
                    action.run();
                }
            });

    private String confirmedDocumentId;

    private final ActivityResultLauncher<Intent> confirmLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result ->
                    presenter.onResultReceived(result.getResultCode() == Activity.RESULT_OK, confirmedDocumentId));

    public SbpCreateB2bTransferFragment() {
        super(FragmentSbpCreateB2bTransferBinding::inflate);
    }

    public static SbpCreateB2bTransferFragment newInstance(String qrId) {
        SbpCreateB2bTransferFragment fragment = new SbpCreateB2bTransferFragment();
        Bundle args = new Bundle();
        args.putString(KEY_QR_ID, qrId);
        fragment.setArguments(args);
        return fragment;
    }

    public String getQrId() {
        return requireArguments().getString(KEY_QR_ID, "");
    }

    @Override
    public void injectComponent(AppComponent component) {
        component.sbpCreateB2bTransferComponentBuilder().qrId(getQrId()).build().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        requireActivity().setTitle(R.string.sbp_b2b_title);
        getBinding().btnSubmit.setOnClickListener(v -> presenter.onSubmit());
        getBinding().tvResult.setOnClickListener(v -> {
            if (redirectUrl.length() > 0) {
                presenter.onImageUrl(redirectUrl);
            }
        });
        presenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (qrSaved) {
            menu.add(Menu.NONE, 2, Menu.NONE, R.string.sbp_b2b_delete_qr);
        } else if (qrUsage == ResultInfo.REUSABLE) {
            menu.add(Menu.NONE, 1, Menu.NONE, R.string.sbp_b2b_save_qr);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1) {
            presenter.loadPreference();
            return true;
        }
        if (item.getItemId() == 2) {
            presenter.deleteDraft();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void hideKeyboard() {
        View view = getView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public Map<String, String> getParams() {
        FragmentSbpCreateB2bTransferBinding b = getBinding();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("PAYER_ACCOUNT", text(b.etPayerAccount));
        params.put("AMOUNT", text(b.etAmount));
        params.put("NDS_AMOUNT", text(b.etNdsAmount));
        params.put("PAYMENT_PURPOSE", text(b.etPaymentPurpose));
        params.put("UIP", text(b.etUip));
        return params;
    }

    private static String text(EditText edit) {
        return edit.getText() == null ? "" : edit.getText().toString();
    }

    @Override
    public void showEmpty() {
        getBinding().tvResult.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        getBinding().tvResult.setVisibility(View.VISIBLE);
    }

    /** The form has no pull-to-refresh: the payment's HCS check shows nothing of its own. */
    @Override
    public void setRefreshing(boolean refreshing) {
    }

    @Override
    public void showImage(Uri url) {
        startActivity(new Intent(Intent.ACTION_VIEW, url));
    }

    @Override
    public void showFolder(DocumentStatus docStatus, String date) {
        CharSequence status = docStatus.getLabel(requireContext());
        getBinding().tvResult.append("\n" + status + (date.isEmpty() ? "" : ": " + date));
    }

    /** The key keeps its password on the device: it is asked for before the status is handled. */
    @Override
    public void showCard(SignKeyParam signInfo, int status, String statusLabel) {
        afterPassword = () -> presenter.handleError(status, statusLabel);
        passwordLauncher.launch(SetFingerprintEsPasswordActivity.FACTORY.createIntent(requireContext(), signInfo));
    }

    @Override
    public void showAttachment(BankLookupRequest request, DependencyProvider dp) {
        String hcsInfo = request.getField("HCS_INFO").getValue();
        if (hcsInfo.length() > 0) {
            getBinding().tvRecipient.append("\n" + hcsInfo);
        }
    }

    @Override
    public void showDocumentDetails(DocumentStatus docStatus, String id, String amount, String merchantName,
                                    String redirectUrl, String statusMessage, String recipientName,
                                    String paymentPurpose, String ndsAmount, boolean hasNds) {
        FragmentSbpCreateB2bTransferBinding b = getBinding();
        this.redirectUrl = redirectUrl;
        b.btnSubmit.setVisibility(View.GONE);
        b.tvErrors.setVisibility(View.GONE);
        b.tvResult.setVisibility(View.VISIBLE);
        b.tvResult.setText(getString(R.string.sbp_b2b_result, docStatus.getLabel(requireContext()), amount,
                recipientName, merchantName, paymentPurpose, hasNds ? ndsAmount : "-",
                statusMessage.isEmpty() ? redirectUrl : statusMessage));
    }

    @Override
    public void showDocumentAction(BankLookupRequest request, DependencyProvider dp) {
        model = request;
        FragmentSbpCreateB2bTransferBinding b = getBinding();
        b.tvRecipient.setText(getString(R.string.sbp_b2b_recipient, request.getLegalNameField().getValue(),
                request.getInnField().getValue(), request.getMemberNameField().getValue()));
        bind(b.etPayerAccount, request.getPayerAccountField());
        bind(b.etAmount, request.getAmountField());
        bind(b.etNdsAmount, request.getNdsAmountField());
        bind(b.etPaymentPurpose, request.getPaymentPurposeField());
        bind(b.etUip, request.getUipField());
    }

    /**
     * Shows the field's value and follows the values the presenter sets (the VAT it calculates); typing clears the
     * field's error (the bank's or the check's), as the other forms' fields do, so that Pay checks the form again.
     */
    private static void bind(EditText edit, app.ui.field.FieldModel field) {
        edit.setText(field.getValue());
        edit.setEnabled(field.isEditable());
        edit.addTextChangedListener(new moneyinput.SimpleTextWatcher() {
            @Override
            public void afterTextChanged(android.text.Editable typed) {
                if (!typed.toString().equals(field.getValue())) {
                    field.clearError();
                    edit.setError(null);
                }
            }
        });
        field.addValueChangeListener((value, fromView) -> {
            if (!value.equals(text(edit))) {
                edit.setText(value);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showPagerDialog(int titleRes, int messageRes, Function0<Unit> onRetry, Function0<Unit> onCancel) {
        new AlertDialog.Builder(requireContext())
                .setTitle(titleRes)
                .setMessage(messageRes)
                .setCancelable(false)
                .setPositiveButton(R.string.sbp_b2b_continue, (d, w) -> onRetry.invoke())
                .setNegativeButton(android.R.string.cancel, (d, w) -> onCancel.invoke())
                .show();
    }

    @Override
    public void showTitleAndText(String title, String message) {
        new AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /** Opens the document (its status and details) in place of the form. */
    @Override
    public void showMessage(String documentId) {
        startActivity(DocumentViewActivity.Companion.createIntent(documentId,
                new EventType.Generic(presenterDocType()), requireContext(), false));
        closeScreen();
    }

    private static String presenterDocType() {
        return "sbp_b2b_transfer";
    }

    /** Without the right to sign these transfers there is nothing to do here. */
    @Override
    public void clearSearch() {
        showResourceConfirmDialog(R.string.sbp_b2b_no_access, () -> {
            closeScreen();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showFilterResult(boolean isShowRefreshButton, ResultInfo resultInfo) {
        qrSaved = isShowRefreshButton;
        qrUsage = resultInfo;
        requireActivity().invalidateOptionsMenu();
    }

    @Override
    public void showDetailsHeader(BankLookupRequest request, String text) {
        FragmentSbpCreateB2bTransferBinding b = getBinding();
        b.etPayerAccount.setError(request.getPayerAccountField().getError());
        b.etAmount.setError(request.getAmountField().getError());
        b.etNdsAmount.setError(request.getNdsAmountField().getError());
        b.etPaymentPurpose.setError(request.getPaymentPurposeField().getError());
        b.etUip.setError(request.getUipField().getError());
        b.tvErrors.setText(text);
        b.tvErrors.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showItemsWithCallback(List<PaymentWarningItemModel> items, Function0<Unit> callback) {
        StringBuilder text = new StringBuilder();
        for (PaymentWarningItemModel item : items) {
            if (text.length() > 0) {
                text.append("\n\n");
            }
            text.append(item.getText());
        }
        new AlertDialog.Builder(requireContext())
                .setMessage(text)
                .setPositiveButton(R.string.sbp_b2b_continue, (d, w) -> callback.invoke())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void closeScreen() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /** The document was saved and must be confirmed (SMS or other) before the bank takes it. */
    @Override
    public void showContent(String documentId, String docType) {
        confirmedDocumentId = documentId;
        confirmLauncher.launch(DocumentConfirmActivity.launcher.createIntent(requireContext(), documentId, docType));
    }

    /** The bank found no errors: the client picks the key to sign with. */
    @Override
    public void onDocumentValidated() {
        selectSignKeyLauncher.launch(SelectSignKeyActivity.companion.createIntent(requireContext()));
    }
}
