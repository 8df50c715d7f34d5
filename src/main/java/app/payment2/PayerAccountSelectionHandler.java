/*
 * Applies a mapped payer account list to an input view's account picker. It chooses one account to
 * show, records the preparer type on the picker action, and locks the view when there is exactly
 * one account.
 */
package app.payment2;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import account.selection.AccountSelector;

import app.accounts.select.SelectAccountDelegateAdapterItem;

import app.ui.inputaction.AccountPickerAction;

import kotlin.jvm.functions.Function1;

import app.payment.model.BankLookupRequest;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

final class PayerAccountSelectionHandler extends Lambda implements Function1 {
   final AccountSelector.AccountPreparer.SbpB2B $preparer;
   final EditFieldView $view;
   final BankLookupRequest $docModel;

   PayerAccountSelectionHandler(EditFieldView view, AccountSelector.AccountPreparer.SbpB2B preparer, BankLookupRequest docModel) {
      super(1);
      this.$view = view;
      this.$preparer = preparer;
      this.$docModel = docModel;
   }

   /**
    * Chooses the account to show: the one whose number equals the document's PAYER_ACCOUNT value,
    * else the first flagged selected, else whatever CollectionsKt.firstOrNull gives for the list.
    */
   public final void handleAccounts(List<SelectAccountDelegateAdapterItem> it) {
      // A null action skips both picker updates, but the single-account lock below still runs.
      AccountPickerAction action = (AccountPickerAction)this.$view.findAction(Reflection.getOrCreateKotlinClass(AccountPickerAction.class));
      Intrinsics.checkNotNull(it);
      BankLookupRequest docModel = this.$docModel;

      SelectAccountDelegateAdapterItem accountDelegateAdapterItem = null;
      for (SelectAccountDelegateAdapterItem item : it) {
         // areEqual allows a null field value, which then matches only an item with a null number.
         if (Intrinsics.areEqual(item.getAccountNumber(), docModel.getField("PAYER_ACCOUNT").getValue())) {
            accountDelegateAdapterItem = item;
            break;
         }
      }

      if (accountDelegateAdapterItem == null) {
         for (SelectAccountDelegateAdapterItem item : it) {
            if (item.isSelected()) {
               accountDelegateAdapterItem = item;
               break;
            }
         }

         if (accountDelegateAdapterItem == null) {
            // firstOrNull gives null for an empty list, and then no account info is set.
            accountDelegateAdapterItem = (SelectAccountDelegateAdapterItem)CollectionsKt.firstOrNull(it);
         }
      }

      if (accountDelegateAdapterItem != null && action != null) {
         action.updateAccountInfo(accountDelegateAdapterItem);
      }

      if (action != null) {
         // The preparer type is set even when no account was chosen.
         action.setPreparerType(this.$preparer);
      }

      // This step only disables the view: a list of zero or several accounts leaves the enabled
      // state as it was.
      if (it.size() == 1) {
         this.$view.setEnabled(false);
      }
   }

   @Override
   public Object invoke(Object value) {
      this.handleAccounts((List)value);
      return Unit.INSTANCE;
   }
}
