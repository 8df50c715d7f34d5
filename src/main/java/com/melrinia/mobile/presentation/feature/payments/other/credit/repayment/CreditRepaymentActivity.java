package com.melrinia.mobile.presentation.feature.payments.other.credit.repayment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;
import com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmActivity;
import com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.mvp.CreditRepaymentPresenter;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;

import java.io.Serializable;
import java.util.Map;

import app.account.CreditFormData;
import app.account.types.EventType;
import app.base.BaseActivity;
import app.document.status.DocumentMode;
import app.signkey.param.SignKeyParam;
import app.ui.binding.ActivityCreditRepaymentBinding;
import creditview.CreditRepaymentView;
import di.AppComponent;
import document.DocFieldMeta;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The early repayment of a credit: a new document for a credit (by its id) or a saved one (by the document's
 * id). The client gives the amount (or ticks the full repayment), the account it is paid from and, for a credit
 * in roubles, the bank of that account; the presenter checks the form with the bank, saves the document, and
 * signs it with the key the client picks (confirming the signature where the key asks for it). The saved or
 * signed document then opens, or goes back to the screen that asked for it.
 */
public final class CreditRepaymentActivity extends BaseActivity<ActivityCreditRepaymentBinding> implements CreditRepaymentView {
    public static final IntentFactory Companion = new IntentFactory();
    public static final IntentFactory factory = Companion;

    private static final String EXTRA_KEY_CREDIT_ID = "EXTRA_KEY_CREDIT_ID";
    private static final String EXTRA_KEY_DOC_ID = "EXTRA_KEY_DOC_ID";
    private static final String EXTRA_KEY_DOC_MODE = "EXTRA_KEY_DOC_MODE";
    private static final String EXTRA_KEY_FOR_RESULT = "EXTRA_KEY_FOR_RESULT";
    private static final String DOC_TYPE = "credit_advanced_repayment";

    public CreditRepaymentPresenter presenter;

    private final ActivityResultLauncher<Intent> signKeyLauncher;
    private final ActivityResultLauncher<Intent> confirmLauncher;
    private String confirmedDocId;

    public CreditRepaymentActivity() {
        super(ActivityCreditRepaymentBinding::inflate);
        this.signKeyLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onSignKeyResult);
        this.confirmLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onConfirmResult);
    }

    /** The intents that open the form: a new repayment of a credit, or a saved repayment document. */
    public static final class IntentFactory {
        private IntentFactory() {
        }

        public final Intent createIntent(long creditId, Context ctx) {
            Intent intent = new Intent(ctx, CreditRepaymentActivity.class);
            intent.putExtra(EXTRA_KEY_CREDIT_ID, creditId);
            intent.putExtra(EXTRA_KEY_DOC_MODE, DocumentMode.NEW);
            return intent;
        }

        public final Intent createViewIntent(long creditId, Context ctx) {
            return createIntent(creditId, ctx);
        }

        public final Intent createIntent(String docId, Context ctx) {
            Intent intent = new Intent(ctx, CreditRepaymentActivity.class);
            intent.putExtra(EXTRA_KEY_DOC_ID, docId);
            intent.putExtra(EXTRA_KEY_DOC_MODE, DocumentMode.EDIT);
            return intent;
        }

        public final Intent newEditIntent(String docId, Context ctx) {
            return createIntent(docId, ctx);
        }

        /** Edits the document for a screen that waits for the result (the document is saved or signed). */
        public final Intent createResultIntent(String docId, Context ctx) {
            return createIntent(docId, ctx).putExtra(EXTRA_KEY_FOR_RESULT, true);
        }
    }

    @Override
    public void injectComponent(AppComponent component) {
        long creditId = getIntent().getLongExtra(EXTRA_KEY_CREDIT_ID, -1L);
        Serializable mode = getIntent().getSerializableExtra(EXTRA_KEY_DOC_MODE);
        component.creditRepaymentComponentBuilder()
                .creditId(creditId < 0L ? null : creditId)
                .docId(getIntent().getStringExtra(EXTRA_KEY_DOC_ID))
                .mode(mode instanceof DocumentMode ? (DocumentMode) mode : DocumentMode.NEW)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCreditRepaymentBinding binding = getBinding();
        binding.cbFullRepayment.setOnCheckedChangeListener((button, checked) -> presenter.onFullRepaymentChanged(checked));
        binding.cbExternalBank.setOnCheckedChangeListener((button, checked) -> {
            setBankEditable(checked);
            presenter.loadAccountDetails(binding.etAccount.getText().toString(), checked);
        });
        setBankEditable(false);
        binding.etAccount.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                presenter.loadAccountDetails(binding.etAccount.getText().toString(), binding.cbExternalBank.isChecked());
            }
        });
        binding.btnSave.setOnClickListener(view -> presenter.checkSaveAvailability());
        binding.btnSign.setOnClickListener(view -> presenter.checkSignAndSave());
        presenter.attachView(this);
        presenter.bindAccountSearch(textChanges(binding.etBankBic));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    private void setBankEditable(boolean editable) {
        ActivityCreditRepaymentBinding binding = getBinding();
        binding.etBankBic.setEnabled(editable);
        binding.etBankName.setEnabled(editable);
        binding.etBankAccount.setEnabled(editable);
    }

    private static Observable<CharSequence> textChanges(EditText field) {
        return Observable.create(emitter -> {
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                    emitter.onNext(text.toString());
                }

                @Override
                public void afterTextChanged(Editable text) {
                }
            };
            field.addTextChangedListener(watcher);
            emitter.setCancellable(() -> field.removeTextChangedListener(watcher));
        });
    }

    private void onSignKeyResult(ActivityResult result) {
        Intent data = result.getData();
        SignKeyParam signKeyParam = null;
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            signKeyParam = Build.VERSION.SDK_INT >= 33
                    ? data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam.class)
                    : data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
        }
        if (signKeyParam == null) {
            showErrorResource(R.string.credit_repayment_key_not_selected);
        } else {
            presenter.signDocument(signKeyParam);
        }
    }

    private void onConfirmResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && confirmedDocId != null) {
            presenter.onDocumentSaved(confirmedDocId);
        }
    }

    @Override
    public void setFullRepaymentChecked(boolean checked) {
        getBinding().cbFullRepayment.setChecked(checked);
    }

    @Override
    public void setFullRepaymentAvailable(boolean available) {
        getBinding().cbFullRepayment.setVisibility(available ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAmountEditable(boolean editable) {
        getBinding().etAmount.setEnabled(editable);
    }

    @Override
    public void setAmount(String amount, boolean editable) {
        getBinding().etAmount.setText(amount);
        getBinding().etAmount.setEnabled(editable);
    }

    @Override
    public void setBankDetailsVisible(boolean visible) {
        getBinding().llBank.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSignAvailable(boolean available) {
        getBinding().btnSign.setVisibility(available ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setFieldsMeta(DocFieldMeta bicMeta, DocFieldMeta amountMeta, DocFieldMeta addedInfoMeta, String currency) {
        ActivityCreditRepaymentBinding binding = getBinding();
        limitLength(binding.etBankBic, bicMeta);
        limitLength(binding.etAmount, amountMeta);
        limitLength(binding.etAddedInfo, addedInfoMeta);
        binding.tvCurrency.setText(currency);
    }

    private static void limitLength(EditText field, DocFieldMeta meta) {
        if (meta != null && meta.getRestrictions() != null && meta.getRestrictions().getLength() > 0) {
            field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(meta.getRestrictions().getLength())});
        }
    }

    @Override
    public void showAccount(String currency, String accountFilter, String account) {
        getBinding().etAccount.setText(account);
        getBinding().tvCurrency.setText(currency);
    }

    @Override
    public void showDocument(String amount, String addedInfo, String termsChange, String bic, String bankName,
            String bankAccount, boolean externalBank) {
        ActivityCreditRepaymentBinding binding = getBinding();
        binding.etAmount.setText(amount);
        binding.etAddedInfo.setText(addedInfo);
        binding.etTermsChange.setText(termsChange);
        binding.cbExternalBank.setChecked(externalBank);
        showBank(bic, bankName, bankAccount);
    }

    @Override
    public void showBank(String bic, String bankName, String bankAccount) {
        ActivityCreditRepaymentBinding binding = getBinding();
        binding.etBankBic.setText(bic);
        binding.etBankName.setText(bankName);
        binding.etBankAccount.setText(bankAccount);
    }

    @Override
    public CreditFormData getFormData() {
        ActivityCreditRepaymentBinding binding = getBinding();
        return new CreditFormData(binding.etAmount.getText().toString(), binding.etAccount.getText().toString(),
                binding.etAddedInfo.getText().toString(), binding.etTermsChange.getText().toString(),
                binding.etBankAccount.getText().toString(), binding.etBankName.getText().toString(),
                binding.etBankBic.getText().toString(), binding.cbExternalBank.isChecked());
    }

    @Override
    public void showLoading(boolean loading) {
        getBinding().pbLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrors(Map<String, String> errors) {
        ActivityCreditRepaymentBinding binding = getBinding();
        StringBuilder other = new StringBuilder();
        for (Map.Entry<String, String> error : errors.entrySet()) {
            EditText field = fieldOf(error.getKey());
            if (field != null) {
                field.setError(error.getValue());
            } else {
                other.append(error.getValue()).append('\n');
            }
        }
        binding.tvErrors.setText(other.toString().trim());
        binding.tvErrors.setVisibility(other.length() > 0 ? View.VISIBLE : View.GONE);
    }

    private EditText fieldOf(String key) {
        ActivityCreditRepaymentBinding binding = getBinding();
        switch (key) {
            case "AMOUNT":
                return binding.etAmount;
            case "CLIENT_ACCOUNT":
                return binding.etAccount;
            case "ADDED_INFO":
                return binding.etAddedInfo;
            case "CREDIT_TERMS_CHANGE":
                return binding.etTermsChange;
            case "CLN_ACC_BANK_BIC":
                return binding.etBankBic;
            case "CLN_ACC_BANK_NAME":
                return binding.etBankName;
            case "CLN_ACC_BANK_ACC":
                return binding.etBankAccount;
            default:
                return null;
        }
    }

    @Override
    public void showAlert(int messageRes) {
        new AlertDialog.Builder(this).setMessage(messageRes).setPositiveButton(R.string.ok, null).show();
    }

    @Override
    public void showLoadError() {
        showErrorResource(R.string.credit_repayment_load_error);
    }

    @Override
    public void showRetryError(String message, Function0<Unit> retry) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.credit_repayment_retry, (dialog, which) -> retry.invoke())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void openSigning() {
        signKeyLauncher.launch(SelectSignKeyActivity.companion.createIntent(this));
    }

    @Override
    public void showSignConfirmation(SignKeyParam signKeyParam, String docId) {
        confirmedDocId = docId;
        confirmLauncher.launch(DocumentConfirmActivity.launcher.createIntent(this, docId, DOC_TYPE));
    }

    @Override
    public void openDocument(String docType, String docId) {
        if (getIntent().getBooleanExtra(EXTRA_KEY_FOR_RESULT, false)) {
            setResult(Activity.RESULT_OK);
        } else {
            startActivity(DocumentViewActivity.Companion.createIntent(docId, EventType.CreditRepayment.INSTANCE, this, false));
        }
        finish();
    }
}
