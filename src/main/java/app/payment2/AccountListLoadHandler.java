/*
 * Applies a freshly loaded account list to an input view's dropdown and picks the initial
 * selection. It installs an adapter and an AccountPickedHandler over the same list, looks for the
 * preselected account number, then stores the chosen number on the AccountSelectionController and
 * fires its onAccountSelected callback. If the view has no DropdownAction, nothing happens at all.
 */
package app.payment2;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import adapter.AccountListAdapter;

import app.account.ClientInfo;

import app.ui.inputaction.DropdownAction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

final class AccountListLoadHandler extends Lambda implements Function1 {
   final EditFieldView $view;
   final boolean $adapterFlag;
   final boolean $allowCustomValue;
   final String $selectedAccountNumber;
   final AccountSelectionController this$0;

   AccountListLoadHandler(EditFieldView view, boolean adapterFlag, boolean allowCustomValue, String selectedAccountNumber, AccountSelectionController controller) {
      super(1);
      this.$view = view;
      this.$adapterFlag = adapterFlag;
      this.$allowCustomValue = allowCustomValue;
      this.$selectedAccountNumber = selectedAccountNumber;
      this.this$0 = controller;
   }

   public final void onAccountsLoaded(List<ClientInfo.Account.StatementAccount> it) {
      // When findAction returns null the handler ends with no adapter, no selection and no
      // callback.
      DropdownAction action = (DropdownAction)this.$view.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
      if (action != null) {
         boolean adapterFlag = this.$adapterFlag;
         boolean allowCustomValue = this.$allowCustomValue;
         String selectedAccountNumber = this.$selectedAccountNumber;
         AccountSelectionController controller = this.this$0;
         EditFieldView view = this.$view;
         Intrinsics.checkNotNull(it);
         action.setAdapter(new AccountListAdapter(it, adapterFlag));
         action.setOnItemSelected(new AccountPickedHandler(controller, it));
         // Linear search for the preselected number. With accounts A1, A2, A3 and selected number
         // A2 the loop stops with foundIndex 1; with no match it ends at -1.
         Iterator<ClientInfo.Account.StatementAccount> iterator = it.iterator();
         int selectedIndex = 0;
         int foundIndex = 0;
         while (true) {
            if (!iterator.hasNext()) {
               foundIndex = -1;
               break;
            }

            if (Intrinsics.areEqual(iterator.next().getAccountNumber(), selectedAccountNumber)) {
               break;
            }

            foundIndex++;
         }

         String accountId;
         if (foundIndex < 0) {
            // An account number missing from the list is kept as typed only when custom values are allowed.
            if (allowCustomValue && selectedAccountNumber != null && selectedAccountNumber.length() > 0) {
               // This branch writes the raw text into the edit text instead of refreshing from the
               // adapter, and it returns before the empty-list check, so it works even on an empty
               // list.
               controller.setSelectedAccountId(selectedAccountNumber);
               view.getEditText().setText(selectedAccountNumber);
               accountId = controller.getSelectedAccountId();
               if (accountId != null) {
                  controller.getOnAccountSelected().invoke(accountId);
               }

               return;
            }
         } else {
            selectedIndex = foundIndex;
         }

         // Reached when the number was found or a custom value was not kept. An empty list leaves
         // selectedAccountId unchanged and fires no callback.
         if (it.isEmpty()) {
            return;
         }

         // selectedIndex stays 0 when the number was not found, so the first account becomes the
         // selection.
         controller.setSelectedAccountId(it.get(selectedIndex).getAccountNumber());
         action.refreshEditText(selectedIndex);
         accountId = controller.getSelectedAccountId();
         // An account with a null number is stored but does not trigger the callback.
         if (accountId != null) {
            controller.getOnAccountSelected().invoke(accountId);
         }
      }
   }

   @Override
   public Object invoke(Object value) {
      this.onAccountsLoaded((List)value);
      return Unit.INSTANCE;
   }
}
