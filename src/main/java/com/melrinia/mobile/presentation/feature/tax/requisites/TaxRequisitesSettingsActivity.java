package com.melrinia.mobile.presentation.feature.tax.requisites;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.tax.requisites.mvp.TaxRequisitesSettingsPresenter;

import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.account.TaxSettingsModel;
import app.attachments.view.AttachmentListView;
import app.base.BaseActivity;
import app.dialog.SimpleDialogFragment;
import app.util.ActivityResultHelper;
import di.AppComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.jakewharton.rxbinding3.widget.RxTextView;

/**
 * The requisites that tax payments are filled from (opened from the tax settings): the tax office's (INN, KPP, name,
 * its bank by BIC or by name, the treasury account, OKTMO) and the insurance fund's. The presenter looks the bank up,
 * checks the INN with the indicator service and validates; the requisites go back to the tax settings screen, which
 * saves them with the rest.
 */
public final class TaxRequisitesSettingsActivity extends BaseActivity<ViewBinding> implements AttachmentListView {
    public static final String EXTRA_TAX = "EXTRA_KEY_TAX_REQUISITES";
    public static final String EXTRA_INSURANCE = "EXTRA_KEY_INSURANCE_REQUISITES";

    public TaxRequisitesSettingsPresenter presenter;

    /** The tax office's requisites as last shown; the typed fields are laid over them. */
    private TaxSettingsModel.TaxRequisitesSettings shown;
    private boolean indicator;
    private Disposable bicInput;

    public TaxRequisitesSettingsActivity() {
        super((Function1<android.view.LayoutInflater, ViewBinding>) inflater -> {
            View root = inflater.inflate(R.layout.activity_tax_requisites_settings, null);
            return () -> root;
        });
    }

    public static Intent createIntent(Context context, TaxSettingsModel.TaxRequisitesSettings tax,
                                      TaxSettingsModel.InsuranceRequisitesSettings insurance) {
        return new Intent(context, TaxRequisitesSettingsActivity.class).putExtra(EXTRA_TAX, tax).putExtra(EXTRA_INSURANCE, insurance);
    }

    @Override
    public void injectComponent(AppComponent component) {
        component.taxRequisitesSettingsInjectorBuilder()
                .taxSettings((TaxSettingsModel.TaxRequisitesSettings) getIntent().getParcelableExtra(EXTRA_TAX))
                .insuranceSettings((TaxSettingsModel.InsuranceRequisitesSettings) getIntent().getParcelableExtra(EXTRA_INSURANCE))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.tax_req_title);
        }
        shown = getIntent().getParcelableExtra(EXTRA_TAX);
        showDetails(shown);
        setBackPressedCondition(() -> {
            presenter.onExit(currentTax(), currentInsurance());
            return Unit.INSTANCE;
        });
        AutoCompleteTextView bank = findViewById(R.id.actv_fns_bank);
        bank.setOnItemClickListener((parent, view, position, id) -> presenter.onBankSelected(position));
        ((CheckBox) findViewById(R.id.cb_tax_req_indicator)).setOnCheckedChangeListener((button, checked) -> {
            indicator = checked;
            presenter.onCheckedChanged(checked);
        });
        findViewById(R.id.btn_tax_req_save).setOnClickListener(v -> presenter.onSaveClicked(currentTax(), currentInsurance()));
        presenter.onAttach(this);
        presenter.bindBankInput(RxTextView.textChanges(bank));
        bicInput = RxTextView.textChanges(findViewById(R.id.et_fns_bic)).skip(1L).subscribe(bic -> presenter.onBicChanged(bic.toString()), error -> { });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bicInput.dispose();
        presenter.detachView();
    }

    private String text(int id) {
        return ((TextView) findViewById(id)).getText().toString();
    }

    private void setText(int id, String value) {
        TextView field = findViewById(id);
        if (value != null && !value.contentEquals(field.getText())) {
            field.setText(value);
        }
    }

    private TaxSettingsModel.TaxRequisitesSettings currentTax() {
        return new TaxSettingsModel.TaxRequisitesSettings(text(R.id.et_fns_inn), text(R.id.et_fns_kpp), text(R.id.et_fns_name),
                text(R.id.et_fns_bic), shown.getBankName(), shown.getRcptBankAccount(), text(R.id.et_fns_account),
                text(R.id.et_fns_oktmo), indicator);
    }

    private TaxSettingsModel.InsuranceRequisitesSettings currentInsurance() {
        return new TaxSettingsModel.InsuranceRequisitesSettings(text(R.id.et_fss_inn), text(R.id.et_fss_kpp), text(R.id.et_fss_oktmo),
                text(R.id.et_fss_name));
    }

    // ---- AttachmentListView ----

    @Override
    public void showDetails(TaxSettingsModel.TaxRequisitesSettings tax) {
        shown = tax;
        setText(R.id.et_fns_inn, tax.getInn());
        setText(R.id.et_fns_kpp, tax.getKpp());
        setText(R.id.et_fns_name, tax.getName());
        setText(R.id.et_fns_bic, tax.getBic());
        setText(R.id.actv_fns_bank, tax.getBankName());
        setText(R.id.et_fns_account, tax.getAccount());
        setText(R.id.et_fns_bank_account, tax.getRcptBankAccount());
        setText(R.id.et_fns_oktmo, tax.getOktmo());
    }

    @Override
    public void setOnActionSelected(TaxSettingsModel.InsuranceRequisitesSettings insurance) {
        setText(R.id.et_fss_inn, insurance.getInn());
        setText(R.id.et_fss_kpp, insurance.getKpp());
        setText(R.id.et_fss_name, insurance.getName());
        setText(R.id.et_fss_oktmo, insurance.getOktmo());
    }

    /** The treasury accounts of the chosen bank, after a blank line: the one shown while none is chosen. */
    @Override
    public void showFiles(List<String> accounts) {
        List<String> lines = new ArrayList<>();
        if (!accounts.isEmpty()) {
            lines.add("");
        }
        lines.addAll(accounts);
        ((Spinner) findViewById(R.id.sp_fns_accounts)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, lines));
    }

    @Override
    public void setSendEnabled(boolean isEnabled) {
        findViewById(R.id.sp_fns_accounts).setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAddEnabled(boolean isEnabled) {
        findViewById(R.id.sp_fns_accounts).setEnabled(isEnabled);
    }

    @Override
    public void onBankIndexChosen(int index) {
        ((Spinner) findViewById(R.id.sp_fns_accounts)).setSelection(index + 1);
    }

    @Override
    public void setOnCountChanged(Function1<? super Integer, Unit> onChosen) {
        ((Spinner) findViewById(R.id.sp_fns_accounts)).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    onChosen.invoke(position - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** The requisites are done: they go back to the tax settings. */
    @Override
    public void showStatusDialog(TaxSettingsModel.TaxRequisitesSettings tax, TaxSettingsModel.InsuranceRequisitesSettings insurance) {
        setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_TAX, tax).putExtra(EXTRA_INSURANCE, insurance));
        finish();
    }

    /** Changed requisites on leaving: asks whether to keep them (the action validates and hands them back). */
    @Override
    public void setOnRetryClick(Function0<Unit> save) {
        SimpleDialogFragment dialog = SimpleDialogFragment.FACTORY.create(null, getString(R.string.tax_req_discard), null, null, true, true, true);
        dialog.setOkAction(save);
        dialog.show(getSupportFragmentManager(), ActivityResultHelper.tagOf(dialog));
    }

    /** The requisites may be typed (the indicator does not fill them). */
    @Override
    public void setProgressVisible(boolean isVisible) {
        setEditable(isVisible);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        findViewById(R.id.btn_tax_req_save).setEnabled(isRefreshing);
    }

    @Override
    public void showIndicatorFields() {
        findViewById(R.id.tv_tax_req_indicator_name).setVisibility(View.VISIBLE);
        presenter.bindTaxInnInput(RxTextView.textChanges(findViewById(R.id.et_fns_inn)));
        presenter.bindInsuranceInnInput(RxTextView.textChanges(findViewById(R.id.et_fss_inn)));
    }

    @Override
    public void showIndicatorsSwitch(boolean isVisible, boolean isEnabled, boolean isChecked) {
        CheckBox box = findViewById(R.id.cb_tax_req_indicator);
        box.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        box.setEnabled(isEnabled);
        indicator = isChecked;
        box.setChecked(isChecked);
    }

    @Override
    public void showIndicatorName(String name, String inn) {
        ((TextView) findViewById(R.id.tv_tax_req_indicator_name)).setText(name + " (" + inn + ")");
    }

    @Override
    public void disableEditing() {
        findViewById(R.id.btn_tax_req_save).setVisibility(View.GONE);
        findViewById(R.id.cb_tax_req_indicator).setEnabled(false);
    }

    @Override
    public void setEditable(boolean isEditable) {
        for (int id : new int[] {R.id.et_fns_inn, R.id.et_fns_kpp, R.id.et_fns_name, R.id.et_fns_bic, R.id.actv_fns_bank,
                R.id.et_fns_account, R.id.et_fns_oktmo, R.id.et_fss_inn, R.id.et_fss_kpp, R.id.et_fss_name, R.id.et_fss_oktmo}) {
            findViewById(id).setEnabled(isEditable);
        }
    }

    @Override
    public void showBankSuggestions(List<String> names) {
        ((AutoCompleteTextView) findViewById(R.id.actv_fns_bank)).setAdapter(
                new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, names));
    }

    @Override
    public void showSuggestionsPopup() {
        ((AutoCompleteTextView) findViewById(R.id.actv_fns_bank)).showDropDown();
    }

    @Override
    public void hideSuggestionsPopup() {
        ((AutoCompleteTextView) findViewById(R.id.actv_fns_bank)).dismissDropDown();
    }

    /** Each field's error by its key (the field's tag). */
    @Override
    public void showValidationErrors(Map<String, Integer> errors) {
        for (Map.Entry<String, Integer> error : errors.entrySet()) {
            EditText field = getWindow().getDecorView().findViewWithTag(error.getKey());
            field.setError(getString(error.getValue()));
        }
    }
}
