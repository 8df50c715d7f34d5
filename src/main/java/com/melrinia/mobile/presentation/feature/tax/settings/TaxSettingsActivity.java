package com.melrinia.mobile.presentation.feature.tax.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.tax.requisites.TaxRequisitesSettingsActivity;
import com.melrinia.mobile.presentation.feature.tax.settings.mvp.TaxSettingsPresenter;

import java.util.ArrayList;
import java.util.List;

import app.account.TaxSettingsModel;
import app.account.types.AvailabilityStatus;
import app.account.types.IncomeType;
import app.account.types.PeriodType;
import app.api.ApiError;
import app.base.BaseActivity;
import app.dialog.SimpleDialogFragment;
import app.dialog3.SaveErrorView;
import app.payment.util.ViewExtensions;
import app.ui.binding.ActivityTaxSettingsBinding;
import app.util.ActivityResultHelper;
import di.AppComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.jakewharton.rxbinding3.widget.RxTextView;

/**
 * The tax settings of the organisation (opened from the tax calendar): the tax system, and what it asks for (the
 * period of payment, the object of taxation), whether the organisation has staff, how many days ahead the calendar
 * reminds, and the requisites that tax payments are filled from. TaxSettingsPresenter keeps the edited settings and
 * says what to show; the screen hands each choice back by its shown name.
 */
public final class TaxSettingsActivity extends BaseActivity<ActivityTaxSettingsBinding> implements SaveErrorView {

    public TaxSettingsPresenter presenter;

    /** Choices made before the first showCard are the spinners' own first selections, not the user's. */
    private boolean shown;

    private final ActivityResultLauncher<Intent> requisitesLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onRequisitesResult);

    public TaxSettingsActivity() {
        super((Function1<android.view.LayoutInflater, ActivityTaxSettingsBinding>) ActivityTaxSettingsBinding::inflate);
    }

    @Override
    public void injectComponent(@NonNull AppComponent component) {
        component.taxSettingsComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTaxSettingsBinding binding = getBinding();
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.tax_settings_title);
        }
        setOptions(binding.spTaxPeriod, names(PeriodType.values()));
        setOptions(binding.spTaxObject, names(IncomeType.values()));
        setOptions(binding.spStaffAvailability, names(AvailabilityStatus.values()));
        onChoice(binding.spTaxSystem, presenter::setTaxSystem);
        onChoice(binding.spTaxPeriod, presenter::setTaxPeriod);
        onChoice(binding.spTaxObject, presenter::setTaxObject);
        onChoice(binding.spStaffAvailability, presenter::setStaffAvailability);
        binding.btnRequisites.setOnClickListener(v -> presenter.onRequisitesClicked());
        binding.btnSave.setOnClickListener(v -> presenter.saveSettings());
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                presenter.onCloseRequested();
            }
        });
        presenter.attachView(this);
        presenter.bindNameInput(RxTextView.textChanges(binding.etNotificationPeriod));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            presenter.onCloseRequested();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    private List<String> names(Enum<?>[] values) {
        List<String> names = new ArrayList<>();
        for (Enum<?> value : values) {
            names.add(getString(nameRes(value)));
        }
        return names;
    }

    private static int nameRes(Enum<?> value) {
        if (value instanceof PeriodType) {
            return ((PeriodType) value).getPeriodResId();
        } else if (value instanceof IncomeType) {
            return ((IncomeType) value).getObjectNameResId();
        } else if (value instanceof AvailabilityStatus) {
            return ((AvailabilityStatus) value).getDescriptionResId();
        }
        return ((app.account.types.TaxSystem) value).getDescriptionResId();
    }

    private void setOptions(Spinner spinner, List<String> names) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    private void onChoice(Spinner spinner, java.util.function.Consumer<String> choice) {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (shown) {
                    choice.accept((String) parent.getItemAtPosition(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** Selects the shown name of the value, or hides the row when the tax system asks for none. */
    private void select(Spinner spinner, View label, Enum<?> value) {
        boolean visible = value != null;
        ViewExtensions.setVisible(spinner, visible);
        if (label != null) {
            ViewExtensions.setVisible(label, visible);
        }
        if (visible) {
            @SuppressWarnings("unchecked")
            ArrayAdapter<String> adapter = (ArrayAdapter<String>) spinner.getAdapter();
            int position = adapter == null ? -1 : adapter.getPosition(getString(nameRes(value)));
            if (position >= 0) {
                spinner.setSelection(position, false);
            }
        }
    }

    // ---- SaveErrorView ----

    /** The tax systems that this kind of client may choose, by their shown names. */
    @Override
    public void showErrors(List<String> list) {
        setOptions(getBinding().spTaxSystem, list);
    }

    @Override
    public void showCard(TaxSettingsModel settings) {
        ActivityTaxSettingsBinding binding = getBinding();
        TaxSettingsModel.TaxPolicySettings policy = settings.getTaxPolicySettings();
        select(binding.spTaxSystem, null, policy.getTaxSystem());
        select(binding.spTaxPeriod, binding.tvTaxPeriodLabel, policy.getTaxPeriodType());
        select(binding.spTaxObject, binding.tvTaxObjectLabel, policy.getTaxObject());
        select(binding.spStaffAvailability, null, policy.getStaffAvailability());
        String period = policy.getNotificationPeriod() == null ? "" : policy.getNotificationPeriod();
        if (!period.contentEquals(binding.etNotificationPeriod.getText())) {
            binding.etNotificationPeriod.setText(period);
        }
        showRequisites(settings.getTaxRequisitesSettings(), settings.getInsuranceRequisitesSettings());
        shown = true;
    }

    private void showRequisites(TaxSettingsModel.TaxRequisitesSettings tax, TaxSettingsModel.InsuranceRequisitesSettings insurance) {
        StringBuilder text = new StringBuilder();
        if (tax != null) {
            text.append(getString(R.string.tax_settings_requisites_summary, tax.getInn(), tax.getKpp(), tax.getAccount(), tax.getBic(),
                    tax.getOktmo()));
        }
        if (insurance != null) {
            text.append(text.length() > 0 ? "\n" : "").append(getString(R.string.tax_settings_insurance_summary, insurance.getInn(),
                    insurance.getKpp(), insurance.getOktmo()));
        }
        getBinding().tvRequisites.setText(text);
    }

    /** The requisites that tax payments are filled from: their screen hands them back to the settings, saved with the rest. */
    @Override
    public void showOptions(TaxSettingsModel.TaxRequisitesSettings taxRequisites,
                            TaxSettingsModel.InsuranceRequisitesSettings insuranceRequisites) {
        requisitesLauncher.launch(TaxRequisitesSettingsActivity.createIntent(this, taxRequisites, insuranceRequisites));
    }

    private void onRequisitesResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            TaxSettingsModel.TaxRequisitesSettings tax = result.getData().getParcelableExtra(TaxRequisitesSettingsActivity.EXTRA_TAX);
            TaxSettingsModel.InsuranceRequisitesSettings insurance = result.getData().getParcelableExtra(TaxRequisitesSettingsActivity.EXTRA_INSURANCE);
            presenter.updateRequisites(tax, insurance);
            showRequisites(tax, insurance);
        }
    }

    @Override
    public void disableEditing() {
        ActivityTaxSettingsBinding binding = getBinding();
        binding.spTaxSystem.setEnabled(false);
        binding.spTaxPeriod.setEnabled(false);
        binding.spTaxObject.setEnabled(false);
        binding.spStaffAvailability.setEnabled(false);
        binding.etNotificationPeriod.setEnabled(false);
        ViewExtensions.setVisible(binding.btnSave, false);
    }

    /** Not a company: the company's tax and insurance requisites are not offered (the tax system and the rest stay). */
    @Override
    public void dismiss() {
        ViewExtensions.setVisible(getBinding().btnRequisites, false);
        ViewExtensions.setVisible(getBinding().tvRequisites, false);
    }

    /** Leaves the screen (nothing changed, saved, or the settings could not be loaded). */
    @Override
    public void hideProgress() {
        finish();
    }

    @Override
    public void close() {
        finish();
    }

    /** Changes that are not saved: asks before leaving. */
    @Override
    public void onRetry() {
        SimpleDialogFragment dialog = SimpleDialogFragment.FACTORY.create(null, getString(R.string.tax_settings_discard),
                null, null, true, true, true);
        dialog.setOkAction(() -> {
            finish();
            return Unit.INSTANCE;
        });
        dialog.show(getSupportFragmentManager(), ActivityResultHelper.tagOf(dialog));
    }

    /** A failed save shows its error; otherwise (the requisites were changed) the change waits for the save. */
    @Override
    public void showSaveError(boolean flag, ApiError error) {
        if (flag && error != null) {
            showError(error);
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        ViewExtensions.setVisible(getBinding().progress, isLoading);
        getBinding().btnSave.setEnabled(!isLoading);
    }
}
