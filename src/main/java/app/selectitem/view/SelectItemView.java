package app.selectitem.view;

import app.accounts.select.SelectAccountDelegateAdapterItem;
import app.api.ApiError;
import app.bank.view.BankView;
import app.model.identified.IdentifiedContent;

import java.util.List;

/**
 * The account-choice bottom sheet as its presenter sees it: the items (or a placeholder), an error, the chosen
 * item handed back. The files also name it views.SelectItemView and SelectItemBottomSheetView.
 */
public interface SelectItemView extends BankView {

    void showItems(List<? extends IdentifiedContent> items);

    void showError(ApiError exception);

    void returnSelectedItem(SelectAccountDelegateAdapterItem item);

    void dismissDialog();

    /** Nothing to hide by default: the list keeps its placeholder. */
    default void hideLoading() {
    }
}
