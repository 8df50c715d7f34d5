package app.attachments.view;

import app.account.TaxSettingsModel;

import app.bank.view.BankView;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Screen contract for the attachment list. Resource ids arrive as ints, and field errors as a map
 * from field key to resource id. No method returns a value, so results come back only through the
 * listeners set here.
 */
public interface AttachmentListView extends BankView {
    void setRefreshing(boolean isRefreshing);
    void showFiles(List<String> names);
    void setOnActionSelected(TaxSettingsModel.InsuranceRequisitesSettings action);
    void showRetryButton();
    void showEmptyState();
    void setAddEnabled(boolean isEnabled);
    void setEmptyVisible(boolean isVisible);
    void showStatusDialog(TaxSettingsModel.TaxRequisitesSettings attachment, TaxSettingsModel.InsuranceRequisitesSettings action);
    void clearItems();
    void setOnCountChanged(Function1<? super Integer, Unit> receiver);
    void showDetails(TaxSettingsModel.TaxRequisitesSettings ensureVisible);
    void setSendEnabled(boolean isEnabled);
    void setFileNames(List<String> names);
    void setOnRetryClick(Function0<Unit> onRetryClick);
    void hideLoading();
    /**
     * Sets the refreshing, enabled and visible flags in one call.
     */
    void setButtonsState(boolean isRefreshing, boolean isEnabled, boolean isVisible);
    void showErrorMessage(int resId);
    void setProgressVisible(boolean isVisible);
    void showFieldErrors(Map<String, Integer> errorsMap);
    void showInfo(String title, String text);
}
