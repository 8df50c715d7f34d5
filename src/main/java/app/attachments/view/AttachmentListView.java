package app.attachments.view;

import app.account.TaxSettingsModel;

import app.bank.view.BankView;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Screen contract for the tax and insurance requisites. Resource ids arrive as ints, and field errors as a map
 * from field key to resource id. No method returns a value, so results come back only through the
 * listeners set here.
 */
public interface AttachmentListView extends BankView {
    void setRefreshing(boolean isRefreshing);
    void showFiles(List<String> names);
    void setOnActionSelected(TaxSettingsModel.InsuranceRequisitesSettings action);
    void showIndicatorFields();
    void disableEditing();
    void setAddEnabled(boolean isEnabled);
    void setEditable(boolean isEditable);
    void showStatusDialog(TaxSettingsModel.TaxRequisitesSettings attachment, TaxSettingsModel.InsuranceRequisitesSettings action);
    void showSuggestionsPopup();
    void setOnCountChanged(Function1<? super Integer, Unit> receiver);
    void showDetails(TaxSettingsModel.TaxRequisitesSettings ensureVisible);
    void setSendEnabled(boolean isEnabled);
    void showBankSuggestions(List<String> names);
    void setOnRetryClick(Function0<Unit> onRetryClick);
    void hideSuggestionsPopup();
    /**
     * The indicator switch: whether it shows, whether it can be switched, whether it is on.
     */
    void showIndicatorsSwitch(boolean isVisible, boolean isEnabled, boolean isChecked);
    void onBankIndexChosen(int index);
    void setProgressVisible(boolean isVisible);
    void showValidationErrors(Map<String, Integer> errorsMap);
    void showIndicatorName(String name, String inn);
}
