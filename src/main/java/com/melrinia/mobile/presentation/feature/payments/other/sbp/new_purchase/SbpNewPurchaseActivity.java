package com.melrinia.mobile.presentation.feature.payments.other.sbp.new_purchase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;
import com.melrinia.mobile.presentation.feature.payments.other.sbp.new_purchase.mvp.SbpNewPurchasePresenter;

import java.util.Map;

import app.base.BaseActivity;
import app.document.status.ClientInfo;
import app.signkey.param.SignKeyParam;
import app.ui.binding.ActivitySbpNewPurchaseBinding;
import bradabex.SbpNewPurchaseView;
import di.AppComponent;
import document.DocFieldMeta;
import purchase.NewPurchaseInfo;

/**
 * A new fast-payment purchase by a merchant's QR code: the client enters the amount, the purpose and the QR
 * code's lifetime, signs the activation document and sees its status until the QR code closes. The last
 * status text goes back to the caller under KEY_RESULT_MESSAGE.
 */
public final class SbpNewPurchaseActivity extends BaseActivity<ActivitySbpNewPurchaseBinding> implements SbpNewPurchaseView {

    private static final String EXTRA_QR_CODE_ID = "EXTRA_QR_CODE_ID";
    private static final String KEY_RESULT_MESSAGE = "KEY_RESULT_MESSAGE";

    public static final Companion COMPANION = new Companion();

    public SbpNewPurchasePresenter presenter;

    private ClientInfo signedDocument;

    /** The activation document's field descriptions, once the bank gives them: its required fields are marked and checked. */
    private Map<String, DocFieldMeta> fieldsMeta = java.util.Collections.emptyMap();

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
                if (signedDocument != null) {
                    presenter.showDocumentStatus(signedDocument);
                }
            });

    public SbpNewPurchaseActivity() {
        super(ActivitySbpNewPurchaseBinding::inflate);
    }

    private String getQrCodeId() {
        String qrCodeId = getIntent().getStringExtra(EXTRA_QR_CODE_ID);
        return qrCodeId == null ? "" : qrCodeId;
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        appComponent.sbpNewPurchaseInjectorBuilder().withTitle(getQrCodeId()).build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(findViewById(R.id.toolbar));
        setTitle(R.string.sbp_purchase_title);
        ActivitySbpNewPurchaseBinding b = getBinding();
        b.btnCreate.setOnClickListener(v -> {
            // A required field left empty gets the form's message, and nothing goes to the bank.
            if (filled(b.etAmount, "AMOUNT") & filled(b.etPurpose, "PAYMENT_PURPOSE") & filled(b.etTtl, "QR_TTL_VALUE")) {
                presenter.startNewPurchase(new NewPurchaseInfo(
                        b.etAmount.getText().toString(), b.etPurpose.getText().toString(), b.etTtl.getText().toString()));
            }
        });
        b.btnCancel.setOnClickListener(v -> presenter.cancelDocument());
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showTitle(String title) {
        getBinding().tvStatus.setText(title);
        setResult(Activity.RESULT_OK, new Intent().putExtra(KEY_RESULT_MESSAGE, title));
    }

    /** Marks the fields that the activation document requires. */
    @Override
    public void showFieldsMeta(Map<String, DocFieldMeta> fieldsMeta) {
        this.fieldsMeta = fieldsMeta;
        ActivitySbpNewPurchaseBinding b = getBinding();
        markRequired(b.etAmount, fieldsMeta.get("AMOUNT"));
        markRequired(b.etPurpose, fieldsMeta.get("PAYMENT_PURPOSE"));
        markRequired(b.etTtl, fieldsMeta.get("QR_TTL_VALUE"));
    }

    private static void markRequired(android.widget.EditText edit, DocFieldMeta meta) {
        if (meta != null && meta.isRequired() && edit.getHint() != null && !edit.getHint().toString().endsWith("*")) {
            edit.setHint(edit.getHint() + " *");
        }
    }

    private boolean filled(android.widget.EditText edit, String field) {
        DocFieldMeta meta = fieldsMeta.get(field);
        boolean missing = meta != null && meta.isRequired() && edit.getText().toString().trim().isEmpty();
        edit.setError(missing ? getString(R.string.field_required) : null);
        return !missing;
    }

    /** The bank activated the purchase: the form is locked and can only be cancelled now. */
    @Override
    public void showSettings(NewPurchaseInfo purchaseInfo) {
        ActivitySbpNewPurchaseBinding b = getBinding();
        b.etAmount.setText(purchaseInfo.getAmount());
        b.etPurpose.setText(purchaseInfo.getPaymentPurpose());
        b.etTtl.setText(purchaseInfo.getTtl());
        b.etAmount.setEnabled(false);
        b.etPurpose.setEnabled(false);
        b.etTtl.setEnabled(false);
        b.btnCreate.setVisibility(View.GONE);
        b.btnCancel.setVisibility(View.VISIBLE);
        b.tvStatus.setText(getString(R.string.sbp_purchase_info, purchaseInfo.getAmount(),
                purchaseInfo.getPaymentPurpose(), purchaseInfo.getTtl()));
    }

    @Override
    public void requestConfirmation(SignKeyParam keyParam, ClientInfo clientInfo) {
        signedDocument = clientInfo;
        passwordLauncher.launch(SetFingerprintEsPasswordActivity.FACTORY.createIntent(this, keyParam));
    }

    @Override
    public void showSignKeys() {
        selectSignKeyLauncher.launch(SelectSignKeyActivity.companion.createIntent(this));
    }

    @Override
    public void setLoading(boolean isLoading) {
        getBinding().pbLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    public static final class Companion {
        private Companion() {
        }

        public Intent createIntent(Context context, String qrCodeId) {
            return new Intent(context, SbpNewPurchaseActivity.class).putExtra(EXTRA_QR_CODE_ID, qrCodeId);
        }
    }
}
