package app.tax.di;

import app.account.TaxSettingsModel;

import com.melrinia.mobile.presentation.feature.tax.requisites.TaxRequisitesSettingsActivity;

/**
 * Handed out by di.AppComponent.taxRequisitesSettingsInjectorBuilder(): injects the tax requisites screen with the
 * requisites that it opens with (the tax office's and the insurance fund's).
 */
public interface TaxRequisitesSettingsInjector {

    void inject(TaxRequisitesSettingsActivity activity);

    interface TaxRequisitesSettingsBuilder {
        TaxRequisitesSettingsBuilder taxSettings(TaxSettingsModel.TaxRequisitesSettings value);

        TaxRequisitesSettingsBuilder insuranceSettings(TaxSettingsModel.InsuranceRequisitesSettings value);

        TaxRequisitesSettingsInjector build();
    }
}
