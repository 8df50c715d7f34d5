/*
 * Assigns the given presenter to a TaxRequisitesSettingsActivity's presenter field with no null
 * check.
 */
package app.tax.injection;

import com.melrinia.mobile.presentation.feature.tax.requisites.TaxRequisitesSettingsActivity;
import com.melrinia.mobile.presentation.feature.tax.requisites.mvp.TaxRequisitesSettingsPresenter;

public final class TaxRequisitesSettingsInjector {
    public static void injectPresenter(TaxRequisitesSettingsActivity obj, TaxRequisitesSettingsPresenter taxRequisitesSettingsPresenter) {
        obj.presenter = taxRequisitesSettingsPresenter;
    }
}
