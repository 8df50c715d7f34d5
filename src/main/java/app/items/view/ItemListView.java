/*
 * Declares what a paged list screen of IdentifiedContent offers its presenter on top of BankView.
 * Items arrive either through a PagedListManager or as a plain list. It also covers empty and
 * refreshing states, confirmation, selection and text-input dialogs that answer through Kotlin
 * function callbacks, and opening detail or edit screens for a WizardType.
 */
package app.items.view;

import app.account.types.EventType;
import app.bank.view.BankView;
import app.api.ApiError;
import app.model.identified.IdentifiedContent;
import app.paging.PagedListManager;
import wizard.WizardType;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ItemListView extends BankView {
   void submitItems(PagedListManager<IdentifiedContent> pager);

   void clearItems();

   void showEmptyState();

   void setEmptyVisible(boolean visible);

   void setRefreshing(boolean refreshing);

   void showItems(List<? extends IdentifiedContent> items);

   void showConfirmDialog(String message, Function0<Unit> onConfirm);

   void showSelectionDialog(List<? extends WizardType> types, Function1<? super WizardType, Unit> onSelect);

   void showItemDetails(WizardType type, HashMap<String, String> params, boolean flag);

   void showFilter(ApiError error);

   void showItemEdit(WizardType type, String value, boolean flag);

   void showInputDialog(String title, Function1<? super String, Unit> onInput);

   /**
    * Takes a string resource id, not text.
    */
   void setTitle(int titleResId);

   void showDocumentError(EventType type, String message);
}
