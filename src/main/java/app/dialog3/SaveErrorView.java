package app.dialog3;

import app.account.TaxSettingsModel;
import app.bank.view.BankView;
import app.api.ApiError;
import java.util.List;

/**
 * Dialog view for the tax settings card and options, listing errors and reporting save failures,
 * with progress, retry, close and dismiss actions.
 */
public abstract interface SaveErrorView extends BankView
{

	// Applies the default argument (a null error) when bit 2 of the mask is set.
	public static void showSaveError$default(SaveErrorView view, boolean flag, ApiError apierror, int mask, Object marker) {
		// A non-null marker marks a super call, which this helper rejects instead of forwarding.
		if (marker != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showSaveError");
		}
		view.showSaveError(flag, (mask & 2) != 0 ? null : apierror);
	}

	public abstract void hideProgress();

	public abstract void close();

	public abstract void onRetry();

	public abstract void showCard(TaxSettingsModel taxsettingsmodel);

	public abstract void showOptions(
			TaxSettingsModel.TaxRequisitesSettings taxrequisitessettings,
			TaxSettingsModel.InsuranceRequisitesSettings insurancerequisitessettings);

	public abstract void dismiss();

	public abstract void showErrors(List<String> list);

	/** The settings can't be changed (the check said no or failed): the screen shows them read-only. */
	public abstract void disableEditing();

	/**
	 * The error may be null when the default helper is used.
	 */
	public abstract void showSaveError(boolean flag, ApiError apierror);
}
